/*
 * A root data-binding mapper that declares no layouts of its own. Because layoutIds and
 * layoutIdByName are both empty, both getDataBinder variants can only return null or throw
 * nothing, and getLayoutId only returns 0. Its real work is in collectDependencies, which lists
 * ten mappers, including LayoutBinderMapper, for androidx data binding to consult.
 * convertBrIdToString names binding variable ids 0 to 5.
 */
package app.binding.root;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.screen.detail.DetailDataBinderMapper;
import app.binding.screen.home.HomeDataBinderMapper;
import app.binding.observe.LayoutBinderMapper;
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

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * This table is empty, so get always returns 0 and the tag checks in both getDataBinder methods
   * are never reached.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public static class BrIdNames {
    /**
     * Names for binding variable ids 0 to 5, decoded once when the nested class is initialized.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(6);

    static {
      brIdNames.put(0,
          TextDecoder.decode(new byte[] {
          }, 132));
      brIdNames.put(1,
          TextDecoder.decode(new byte[] {
          }, 98));
      brIdNames.put(2,
          TextDecoder.decode(new byte[] {
          }, 155));
      brIdNames.put(3,
          StringDecoder.decode(new byte[] {
          }, 25));
      brIdNames.put(4,
          TextDecoder.decode(new byte[] {
          }, 48));
      brIdNames.put(5,
          TextDecoder.decode(new byte[] {
          }, 50));
    }
  }

  public static class LayoutIdMap {
    /**
     * This map is empty, so every lookup in getLayoutId misses and gives 0.
     */
    public static final HashMap<String, Integer> layoutIdByName =
        new HashMap<>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new DataBinderMapperImpl());
    result.add(new ChatDataBinderMapper());
    result.add(new ListBinderMapper());
    result.add(new CacheDataBinderMapper());
    result.add(new MainDataBinderMapper());
    result.add(new SettingsDataBinderMapper());
    // Written fully qualified because its simple name is the same as this class's name.
    result.add(new app.main.databinding.AppDataBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new HomeDataBinderMapper());
    result.add(new DetailDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int layoutIdParam) {
    // Any id gives 0 from the empty table, so execution goes straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutIdParam);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {
        }, 81));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String localVal = BrIdNames.brIdNames.get(localId);
    // Gives null for ids outside 0 to 5.
    return localVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array gives null before the table lookup, just as every other path here
    // does.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {
        }, 127));
      }
    }
    return null;
  }
}
