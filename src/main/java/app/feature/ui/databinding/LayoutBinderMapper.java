/*
 * Maps five layouts to their generated binding classes, and lists other binder mappers that the
 * data binding framework can also consult. A layout resource id given to getDataBinder is first
 * turned into a small local code through layoutIds. The view's tag is then compared with an
 * expected string before the matching binding class is built. The nested LayoutIdMap and BrIdNames
 * tables serve the reverse lookups, from tag string to resource id and from binding variable id to
 * its name. All three tables are filled in static initializers when their classes load.
 */
package app.feature.ui.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hidden.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.ui.databinding.layouts.FourthLayoutBinding;
import app.feature.ui.databinding.layouts.SecondLayoutBinding;
import app.feature.ui.databinding.layouts.FifthLayoutBinding;
import app.feature.ui.databinding.layouts.ThirdLayoutBinding;
import app.feature.ui.databinding.layouts.FirstLayoutBinding;
import hidden.TextFormatter;
import hidden.TextDecoder;

/**
 * LayoutBinderMapper sets mapping rules between layout and its data-binding class.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the id is not one of these five layouts.
   */
  final static int LAYOUT_FIRST = 1;

  final static int LAYOUT_SECOND = 2;

  final static int LAYOUT_THIRD = 3;

  final static int LAYOUT_FOURTH = 4;

  final static int LAYOUT_FIFTH = 5;

  /**
   * Holds the resource-id-to-code pairs put in the static block below; the capacity of 5 matches
   * those five entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.rxv, LAYOUT_FIRST);
    layoutIds.put(R.layout.z08, LAYOUT_SECOND);
    layoutIds.put(R.layout.idi, LAYOUT_THIRD);
    layoutIds.put(R.layout.dh0, LAYOUT_FOURTH);
    layoutIds.put(R.layout.mx9, LAYOUT_FIFTH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eleven mappers are added, matching the initial capacity; each is a separate DataBinderMapper
    // that the framework can also try for a layout.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.binding.BaseBinderMapper());
    result.add(new app.common.ui.binding.chat.ChatDataBinderMapper());
    result.add(new app.common.ui.binding.list.ListBinderMapper());
    result.add(new app.cache.databinding.CacheDataBinderMapper());
    result.add(new app.shared.core.AppDataBinderMapper());
    result.add(new app.shared.extra.ExtraAppDataBinderMapper());
    result.add(new app.shared.widget.WidgetAppDataBinderMapper());
    result.add(new app.binding.observe.LayoutBinderMapper());
    result.add(new app.main.databinding.AppDataBinderMapper());
    result.add(new app.common.BindingMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.z08 gives LAYOUT_SECOND (2), which selects SecondLayoutBinding below,
    // while an unlisted id gives 0 and skips straight to returning null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a binding, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 162));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FIRST: {
          // The tag must equal the expected string exactly; any other tag raises an
          // IllegalArgumentException whose message is built with the tag that was found.
          if(TextDecoder.decode(new byte[]{}, 61).equals(tag)) {
            return new FirstLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextFormatter.mismatchMessage(new byte[]{}, 231, new StringBuilder(), tag));
        }
        case  LAYOUT_SECOND: {
          if(TextDecoder.decode(new byte[]{}, 211).equals(tag)) {
            return new SecondLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextFormatter.mismatchMessage(new byte[]{}, 139, new StringBuilder(), tag));
        }
        case  LAYOUT_THIRD: {
          if(StringDecoder.decode(new byte[]{}, 131).equals(tag)) {
            return new ThirdLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextFormatter.mismatchMessage(new byte[]{}, 33, new StringBuilder(), tag));
        }
        case  LAYOUT_FOURTH: {
          if(StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
            return new FourthLayoutBinding(bindingComponent, view);
          }
          // This case makes the same check as the others, but builds its message with
          // mismatchMessageAlt.
          throw new IllegalArgumentException(TextFormatter.mismatchMessageAlt(new byte[]{}, 76, new StringBuilder(), tag));
        }
        case  LAYOUT_FIFTH: {
          if(TextDecoder.decode(new byte[]{}, 82).equals(tag)) {
            return new FifthLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextFormatter.mismatchMessage(new byte[]{}, 16, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids that are not in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; even when that tag is present, this method returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 79));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that layoutIds uses to mean that a layout
    // is not listed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 5, because SparseArray.get yields null for a missing
    // key.
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(6);
    static {
      brIdToName.put(0, TextDecoder.decode(new byte[]{}, 201));
      brIdToName.put(1, StringDecoder.decode(new byte[]{}, 146));
      brIdToName.put(2, TextDecoder.decode(new byte[]{}, 180));
      brIdToName.put(3, TextDecoder.decode(new byte[]{}, 64));
      brIdToName.put(4, TextDecoder.decode(new byte[]{}, 49));
      brIdToName.put(5, StringDecoder.decode(new byte[]{}, 202));
    }
  }

  public static class LayoutIdMap {
    /**
     * Runs the other way from layoutIds: each tag string maps to one of the same five resource
     * ids, and getLayoutId reads from this map.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(5);
    static {
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 58), R.layout.rxv);
      nameToLayoutId.put(TextDecoder.decode(new byte[]{}, 41), R.layout.z08);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 220), R.layout.idi);
      nameToLayoutId.put(TextDecoder.decode(new byte[]{}, 149), R.layout.dh0);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 208), R.layout.mx9);
    }
  }
}
