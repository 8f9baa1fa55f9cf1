/*
 * Resolves data binding classes for this module's twelve layouts. getDataBinder maps a layout
 * resource id through layoutIds to an index from 1 to 12, checks the root view's tag against one
 * expected string, and constructs the matching binding class. getLayoutId goes the other way, from
 * a tag string to a layout id through LayoutIdMap, and convertBrIdToString names binding variable
 * ids through BrIdMap. The tables are static and filled once in static initializers. Lookups that
 * find nothing yield 0 or null, and collectDependencies lists the other mappers the data binding
 * library can also consult.
 */
package app.main.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hidden.MessageBuilder;

import hidden.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.main.databinding.ui.InputFragment;
import app.main.databinding.ui.StatusFragment;
import app.main.databinding.ui.DetailFragment;
import app.main.databinding.ui.HostFragment;
import app.main.databinding.ui.ChoiceDialog;
import app.main.databinding.ui.LaunchRetryTask;
import app.main.databinding.ui.RetryScheduler;
import app.main.databinding.ui.ParentDialog;
import app.main.databinding.ui.SettingsFragment;
import app.main.databinding.ui.ContentFrameBinding;
import app.main.databinding.ui.ItemFragment;
import app.main.databinding.ui.BaseViewModel;

public class AppDataBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to the binding index switched on in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Indexes must stay above 0 because getDataBinder treats 0, which SparseIntArray.get returns
    // for an absent key, as an unknown layout, and each index must match a case label in the
    // switch.
    layoutIds.put(R.layout.woh, 1);
    layoutIds.put(R.layout.wwl, 2);
    layoutIds.put(R.layout.a3z, 3);
    layoutIds.put(R.layout.ynr, 4);
    layoutIds.put(R.layout.hk, 5);
    layoutIds.put(R.layout.r56, 6);
    layoutIds.put(R.layout.s7l, 7);
    layoutIds.put(R.layout.vql, 8);
    layoutIds.put(R.layout.n9k, 9);
    layoutIds.put(R.layout.fmx, 10);
    layoutIds.put(R.layout.rxv, 11);
    layoutIds.put(R.layout.s6y, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below, and they are returned in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.modules.base.databinding.chat.ChatDataBinderMapper());
    result.add(new app.modules.base.databinding.list.ListBinderMapper());
    result.add(new app.cache.databinding.CacheDataBinderMapper());
    result.add(new app.databinding2.AppDataBinderMapper());
    result.add(new app.common.BindingMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: a layoutId of R.layout.hk yields 5, which reaches the BaseViewModel case when the
    // tag matches, while a layout missing from the table yields 0 and skips straight to the null
    // return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout throws instead of returning null, because no binding can be
      // chosen without a tag to compare.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 20));
      }
      // Each case accepts exactly one tag value and otherwise throws IllegalArgumentException with
      // a message built from the tag, so a known layout with an unexpected tag never reaches the
      // null return.
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoder.decode(new byte[]{}, 102).equals(tag)) {
            return new ItemFragment(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 218, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decode(new byte[]{}, 36).equals(tag)) {
            return new InputFragment(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 243, new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
            return new SettingsFragment(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 76, new StringBuilder(), tag));
        }
        case  4: {
          if(hidden.StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            return new LaunchRetryTask(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  5: {
          if(hidden.StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
            return new BaseViewModel(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 8, new StringBuilder(), tag));
        }
        case  6: {
          if(hidden.StringDecoder.decode(new byte[]{}, 48).equals(tag)) {
            return new DetailFragment(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 149, new StringBuilder(), tag));
        }
        case  7: {
          if(StringDecoder.decode(new byte[]{}, 199).equals(tag)) {
            return new StatusFragment(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 217, new StringBuilder(), tag));
        }
        case  8: {
          if(StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
            return new ContentFrameBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 254, new StringBuilder(), tag));
        }
        case  9: {
          if(StringDecoder.decode(new byte[]{}, 202).equals(tag)) {
            return new ChoiceDialog(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 127, new StringBuilder(), tag));
        }
        case  10: {
          if(StringDecoder.decode(new byte[]{}, 239).equals(tag)) {
            return new HostFragment(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  11: {
          if(StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
            return new RetryScheduler(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 64, new StringBuilder(), tag));
        }
        case  12: {
          if(hidden.StringDecoder.decode(new byte[]{}, 212).equals(tag)) {
            return new ParentDialog(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 94, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, since every case from 1 to 12 either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any table lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and a missing tag throws only for layouts present in
    // layoutIds.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(hidden.StringDecoder.decode(new byte[]{}, 168));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map, and an unknown tag also ends as 0 through the
    // null check below, since HashMap.get returns null for absent keys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1, so callers can receive null here.
    String tmpVal = BrIdMap.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdMap {
    /**
     * Holds names for binding variable ids 0 and 1 only, which is all convertBrIdToString can
     * resolve.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(2);

    static {
      brIdNames.put(0, StringDecoder.decode(new byte[]{}, 45));
      brIdNames.put(1, hidden.StringDecoder.decode(new byte[]{}, 7));
    }
  }

  // Layout tags to layout resource ids.
  public static class LayoutIdMap {
    /**
     * Keys are the strings returned by StringDecoder.decode, and getLayoutId returns the stored
     * layout resource id for a matching tag.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(12);

    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 192), R.layout.woh);
      layoutIdsByName.put(hidden.StringDecoder.decode(new byte[]{}, 86), R.layout.wwl);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 86), R.layout.a3z);
      layoutIdsByName.put(hidden.StringDecoder.decode(new byte[]{}, 250), R.layout.ynr);
      layoutIdsByName.put(hidden.StringDecoder.decode(new byte[]{}, 250), R.layout.hk);
      layoutIdsByName.put(hidden.StringDecoder.decode(new byte[]{}, 218), R.layout.r56);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 79), R.layout.s7l);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 171), R.layout.vql);
      layoutIdsByName.put(hidden.StringDecoder.decode(new byte[]{}, 191), R.layout.n9k);
      layoutIdsByName.put(hidden.StringDecoder.decode(new byte[]{}, 159), R.layout.fmx);
      layoutIdsByName.put(hidden.StringDecoder.decode(new byte[]{}, 105), R.layout.rxv);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 6), R.layout.s6y);
    }
  }
}
