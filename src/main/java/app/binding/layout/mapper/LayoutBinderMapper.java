/*
 * Resolves Android data binding objects for five layout resources: a layout id is turned into a
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked against an
 * expected string, and the matching binding class is constructed. getLayoutId works in the other
 * direction, from a tag string to a layout id, through InnerLayoutIdLookup. convertBrIdToString
 * turns binding variable ids into names through InnerBrLookup. Both tables are static and filled
 * once, when their class is initialized. collectDependencies supplies the other mappers that the
 * data binding library also consults.
 */
package app.binding.layout.mapper;

import android.easy.simpler.rightists.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import hidden.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.layout.mapper.databinding.ChoiceDialog;
import app.binding.layout.mapper.databinding.ContentFrameBinding;
import app.binding.layout.mapper.databinding.DetailBinding;
import app.binding.layout.mapper.databinding.HomeBinding;
import app.binding.layout.mapper.databinding.ListItemBinding;
import app.ui.main.LayoutDataBinderMapper;

/**
 * Extends the library's DataBinderMapper, so the framework calls these overrides; for layout ids
 * and tags outside its tables, each method returns null or 0.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray reports an absent key as 0, which
   * getDataBinder treats as no match.
   */
  private static final int LAYOUT_HOMEBINDING = 1;

  private static final int LAYOUT_DETAILBINDING = 2;

  private static final int LAYOUT_CONTENTFRAMEBINDING = 3;

  private static final int LAYOUT_LISTITEMBINDING = 4;

  private static final int LAYOUT_CHOICEDIALOG = 5;

  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Each of the five layouts maps to a distinct index, and that index selects the switch case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re6, LAYOUT_HOMEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feq, LAYOUT_DETAILBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqs, LAYOUT_CONTENTFRAMEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mg4, LAYOUT_LISTITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g8q, LAYOUT_CHOICEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so an unknown layout id skips the block and
    // ends at the null return; R.layout.feq yields 2 and reaches the DetailBinding case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is treated as an error and raises a
      // RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 12));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEBINDING: {
          // The tag must equal this exact string; a known layout with any other tag throws
          // IllegalArgumentException, with a message built by MessageBuilder from the offending
          // tag.
          if (hidden.StringDecoder.decode(new byte[]{}, 42).equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException(hidden.MessageBuilder.joinDecoded(new byte[]{}, 2, new StringBuilder(), tag));
        }
        case  LAYOUT_DETAILBINDING: {
          if (hidden.StringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException(hidden.MessageBuilder.joinDecoded(new byte[]{}, 223, new StringBuilder(), tag));
        }
        case  LAYOUT_CONTENTFRAMEBINDING: {
          if (hidden.StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
            return new ContentFrameBinding(component, view);
          }
          throw new IllegalArgumentException(hidden.MessageBuilder.joinDecoded(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case  LAYOUT_LISTITEMBINDING: {
          if (hidden.StringDecoder.decode(new byte[]{}, 124).equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(hidden.MessageBuilder.joinDecoded(new byte[]{}, 112, new StringBuilder(), tag));
        }
        case  LAYOUT_CHOICEDIALOG: {
          // Same check as the other cases, but its error message is built with
          // MessageBuilder.concatDecoded instead of joinDecoded.
          if (StringDecoder.decode(new byte[]{}, 153).equals(tag)) {
            return new ChoiceDialog(component, view);
          }
          throw new IllegalArgumentException(hidden.MessageBuilder.concatDecoded(new byte[]{}, 157, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout a null tag throws, and any other
      // tag still falls through to null, so no multi-root binding is created here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 58));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early, the same value given for an unrecognized tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is mapped to 0; a found value is unboxed to the layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 through 13 have entries; SparseArray.get returns null for any other id, and that
    // null is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The library consults these mappers as well, so layouts from other modules stay resolvable.
    // Fresh instances are created on every call, and the list grows past its initial capacity of
    // 25 as entries are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    result.add(new DataBinderMapperImpl());
    result.add(new app.databinding.generated.AppDataBinderMapper());
    result.add(new app.base.binding.BaseBinderMapper());
    result.add(new app.chat.ui.feature.conversation.ChatDataBinderMapper());
    result.add(new app.chat.ui.feature.list.ListBinderMapper());
    result.add(new app.cache.databinding.CacheDataBinderMapper());
    result.add(new app.chat.observer.ObserverBinderMapper());
    result.add(new app.media.binding.MediaDataBinderMapper());
    result.add(new app.menu.ui.main.MenuBinderMapper());
    result.add(new app.menu.ui.layout.LayoutBinderMapper());
    result.add(new app.content.databinding.AppDataBinderMapper());
    result.add(new app.content.extra.AppDataBinderMapper());
    result.add(new app.content.feed.FeedDataBinderMapper());
    result.add(new app.ui.binding3.AppDataBinderMapper());
    result.add(new LayoutDataBinderMapper());
    result.add(new app.ui.ids.ResourceIds());
    result.add(new app.binding.layouts.LayoutMapper());
    result.add(new app.content.widget.AppDataBinderMapper());
    result.add(new app.content.mapper.LayoutBinderMapper());
    result.add(new app.system.binding.SystemBinderMapper());
    result.add(new app.network.ui.binding.NetworkBinderMapper());
    result.add(new app.binding.base.AppDataBinderMapper());
    result.add(new app.binding.observe.LayoutBinderMapper());
    result.add(new app.main.databinding.AppDataBinderMapper());
    result.add(new app.common.BindingMapper());
    // The picker's layouts (com.belnoro.ItemPickerActivity)
    result.add(new app.feature.picker.databinding.PickerBinderMapper());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys are the int ids given to convertBrIdToString; values are the names returned for them.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, hidden.StringDecoder.decode(new byte[]{}, 152));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, 70));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, 29));
      sKeys.put(3, StringDecoder.decode(new byte[]{}, 105));
      sKeys.put(4, StringDecoder.decode(new byte[]{}, 18));
      sKeys.put(5, hidden.StringDecoder.decode(new byte[]{}, 69));
      sKeys.put(6, hidden.StringDecoder.decode(new byte[]{}, 23));
      sKeys.put(7, hidden.StringDecoder.decode(new byte[]{}, 22));
      sKeys.put(8, hidden.StringDecoder.decode(new byte[]{}, 249));
      sKeys.put(9, hidden.StringDecoder.decode(new byte[]{}, 228));
      sKeys.put(10, StringDecoder.decode(new byte[]{}, 87));
      sKeys.put(11, hidden.StringDecoder.decode(new byte[]{}, 219));
      sKeys.put(12, hidden.StringDecoder.decode(new byte[]{}, 217));
      sKeys.put(13, hidden.StringDecoder.decode(new byte[]{}, 4));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each tag string maps to one of the five layouts registered in INTERNAL_LAYOUT_ID_LOOKUP, so
     * a layout id found here also passes the greater-than-zero check in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put(hidden.StringDecoder.decode(new byte[]{}, 230), R.layout.re6);
      sKeys.put(hidden.StringDecoder.decode(new byte[]{}, 102), R.layout.feq);
      sKeys.put(hidden.StringDecoder.decode(new byte[]{}, 219), R.layout.eqs);
      sKeys.put(hidden.StringDecoder.decode(new byte[]{}, 33), R.layout.mg4);
      sKeys.put(hidden.StringDecoder.decode(new byte[]{}, 120), R.layout.g8q);
    }
  }
}
