/*
 * Data-binding mapper whose registry tables are nearly empty. It lists no layouts needing a root
 * tag and no tag-to-layout-id entries, and its BR name table holds one entry. Both getDataBinder
 * overloads return null on every path that does not throw, and getLayoutId answers 0 for any tag
 * it does not know. collectDependencies hands lookups on to the data-binding library's
 * base-adapter mapper.
 */
package app.cache.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import hidden.StringDecoder;

import hidden.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CacheDataBinderMapper extends DataBinderMapper {
  /**
   * Maps a layout id to a positive value when that layout's root view must carry a tag. Ids that
   * are absent read as 0 and skip the check. The map starts empty.
   */
  public static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag;
    // a layout that needs a tag must have one on its root view
    if (tagRequiredLayouts.get(layoutId) > 0) {
      tag = view.getTag();
      if (tag == null) {
        throw new java.lang.RuntimeException(StringDecoder.decode(new byte[]{}, 60));
      }
    }
    // Returns null even when the tag is present, because no binding class is created here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    Object tag;
    // check if there is any optimized views that needs binding context
    if(views == null || views.length == 0) {
      return null;
    }
    // check if this layout has optimization flags
    if (tagRequiredLayouts.get(layoutId) <= 0) {
      // no optimization exists
      return null;
    }
    // check the view that we got from data binding framework
    tag = views[0].getTag();
    if(tag == null) {
      throw new java.lang.RuntimeException(TextDecoder.decode(new byte[]{}, 240));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, and that becomes layout id 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids not in the table give null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adding the library's mapper lets its own layouts and BR ids resolve through this one.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Entry 0 is the only BR name registered.
      sKeys.put(0, StringDecoder.decode(new byte[]{}, 131));
    }
  }
}
