/*
 * Maps Android data-binding layout resource ids to generated binding classes for six layouts, plus
 * one extra list_setting layout. A resource id is first translated through layoutIds to a local
 * index from 1 to 6. getDataBinder then compares the root view's tag with an expected decoded
 * string and either builds the matching binding or throws. getLayoutId does the reverse lookup
 * from tag name to resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists further mappers that androidx data binding also consults for layouts
 * this class does not know.
 */
package app.binding.observe;

import android.easy.simpler.rightists.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.screen.detail.DetailDataBinderMapper;
import app.binding.screen.observe.databinding.Rz8Binding;
import app.binding.screen.observe.databinding.U41Binding;
import app.binding.screen.observe.databinding.VhvBinding;
import app.binding.screen.observe.databinding.WhwBinding;
import app.binding.screen.observe.databinding.Xf3Binding;
import app.binding.screen.observe.databinding.XkwBinding;
import hidden.TextFormatter;
import hidden.TextDecoder;
import app.feature.main.MainDataBinderMapper;
import app.feature.settings.SettingsDataBinderMapper;
import app.cache.databinding.CacheDataBinderMapper;
import app.library.mvvm.module.chat.ChatDataBinderMapper;
import app.library.mvvm.module.list.ListBinderMapper;

import hidden.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Resource id to local index 1 to 6; SparseIntArray.get returns 0 for an unknown id, which is
   * why callers test for a value greater than 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.xkw, 1);
    layoutIds.put(R.layout.u41, 2);
    layoutIds.put(R.layout.rz8, 3);
    layoutIds.put(R.layout.xf3, 4);
    layoutIds.put(R.layout.whw, 5);
    layoutIds.put(R.layout.vhv, 6);
  }

  public static class BrIdNames {
    /**
     * Names for binding variable ids 0 to 3, decoded once when the nested class is initialized.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(4);

    static {
      brIdNames.put(0,
          TextDecoder.decode(new byte[] {
          }, 155));
      brIdNames.put(1,
          TextDecoder.decode(new byte[] {
          }, 170));
      brIdNames.put(2,
          StringDecoder.decode(new byte[] {
          }, 235));
      brIdNames.put(3,
          StringDecoder.decode(new byte[] {
          }, 218));
    }
  }

  public static class LayoutIdMap {
    /**
     * Tag name to layout resource id, read by getLayoutId; it has one entry for each of the six
     * layouts in layoutIds.
     */
    public static final HashMap<String, Integer> layoutIdByName =
        new HashMap<String, Integer>(6);

    static {
      layoutIdByName.put(TextDecoder.decode(new byte[] {

      }, 100), R.layout.xkw);
      layoutIdByName.put(TextDecoder.decode(new byte[] {

      }, 139), R.layout.u41);
      layoutIdByName.put(TextDecoder.decode(new byte[] {

      }, 146), R.layout.rz8);
      layoutIdByName.put(TextDecoder.decode(new byte[] {

      }, 125), R.layout.xf3);
      layoutIdByName.put(TextDecoder.decode(new byte[] {

      }, 237), R.layout.whw);
      layoutIdByName.put(StringDecoder.decode(new byte[] {

      }, 61), R.layout.vhv);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers, in the order added; the capacity of 7 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new DataBinderMapperImpl());
    result.add(new ChatDataBinderMapper());
    result.add(new ListBinderMapper());
    result.add(new CacheDataBinderMapper());
    result.add(new MainDataBinderMapper());
    result.add(new SettingsDataBinderMapper());
    result.add(new DetailDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int layoutId) {
    // Example: R.layout.u41 gives 2 and reaches the U41Binding case, while an id not in the table
    // gives 0 and falls through to the list_setting check below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout variant, so this fails with an
      // unchecked exception instead of returning null.
      if (tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {
        }, 252));
      }
      // Each case accepts exactly one tag string and builds one binding class; there is no
      // fallback between cases.
      switch (localizedLayoutId) {
        case (1): {
          if (StringDecoder.decode(new byte[] {
          }, 36).equals(tag)) {
            return new XkwBinding(component, view);
          }
          // The tag is present but differs from the expected string, so a message built from the
          // tag is thrown as IllegalArgumentException.
          throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[] {
          }, 245, new StringBuilder(), tag));
        }
        case (2): {
          if (StringDecoder.decode(new byte[] {
          }, 124).equals(tag)) {
            return new U41Binding(component, view);
          }
          throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[] {
          }, 203, new StringBuilder(), tag));
        }
        case (3): {
          if (StringDecoder.decode(new byte[] {
          }, 83).equals(tag)) {
            return new Rz8Binding(component, view);
          }
          throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[] {
          }, 182, new StringBuilder(), tag));
        }
        case (4): {
          if (TextDecoder.decode(new byte[] {
          }, 194).equals(tag)) {
            return new Xf3Binding(component, view);
          }
          // The same check as the other cases, but the message is built by composeMessage rather
          // than buildMessage.
          throw new IllegalArgumentException(TextFormatter.composeMessage(new byte[] {
          }, 183, new StringBuilder(), tag));
        }
        case (5): {
          if (TextDecoder.decode(new byte[] {
          }, 105).equals(tag)) {
            return new WhwBinding(component, view);
          }
          throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[] {
          }, 40, new StringBuilder(), tag));
        }
        case (6): {
          if (TextDecoder.decode(new byte[] {
          }, 94).equals(tag)) {
            return new VhvBinding(component, view);
          }
          throw new IllegalArgumentException(TextFormatter.buildMessage(new byte[] {
          }, 19, new StringBuilder(), tag));
        }
      }
    }
    // debug3: the debug info dialog's layout (app.debug.info.ui.DebugInfoFragment), bound by ListSettingBinding.
    if (layoutId == R.layout.list_setting) {
      return new app.data.cache.binding.ListSettingBinding(component, view);
    }
    // Returning null tells the caller that this mapper does not handle the layout, so the
    // dependency mappers can be tried.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown name.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
    // Unboxes the stored Integer; a missing name gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for ids outside 0 to 3, because SparseArray.get returns null for missing keys.
    String localVal = BrIdNames.brIdNames.get(localId);
    return localVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // With no views there is nothing to bind, so the method returns null before any table lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only views[0] is checked for a tag; past that check this method returns null for every
    // layout id.
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {
        }, 180));
      }
    }
    return null;
  }
}
