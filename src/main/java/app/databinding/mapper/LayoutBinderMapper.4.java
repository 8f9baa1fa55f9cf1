package app.databinding.mapper;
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
import app.databinding.shared.AppDataBinderMapper;

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * SparseIntArray.get yields 0 for an absent key, so unregistered layout ids skip the tag check.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(101);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new DataBinderMapperImpl());
    result.add(new app.base.binding.BaseBinderMapper());
    result.add(new app.messaging.ui.binding.chat.ChatDataBinderMapper());
    result.add(new app.messaging.ui.binding.list.ListBinderMapper());
    result.add(new app.cache.databinding.CacheDataBinderMapper());
    result.add(new app.menu.ui.binding.MenuBinderMapper());
    result.add(new app.databinding.core.AppDataBinderMapper());
    // Unqualified, this is the class imported from app.databinding.shared, not the same-named
    // mappers from the core and extra packages.
    result.add(new AppDataBinderMapper());
    result.add(new app.databinding.feed.FeedDataBinderMapper());
    result.add(new app.databinding.card.CardBinderMapper());
    result.add(new app.ui.main.LayoutDataBinderMapper());
    result.add(new app.databinding.extra.AppDataBinderMapper());
    result.add(new app.ads.binding.observe.LayoutBinderMapper());
    result.add(new app.core.feature.binding.AdDataBinderMapper());
    result.add(new app.common.BindingMapper());

    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.idNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Null or empty view arrays skip the check; only the first view's tag is read.
    if (view != null && view.length != 0) {
      Integer tag = layoutIds.get(layoutId);
      // a known layout whose root view carries no tag cannot be bound
      if (tag > 0 && view[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{102, 15, 104, 18, 58, 105, 14, -42, -126, -50, -108,
            108, 82, 125, 63, -55, 105, -123, 70, 68}, 226));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    // Null and unknown keys both yield 0.
    if (key == null) {
      return 0;
    }
    // Explicit null test, since unboxing a missing entry would throw.
    Integer tmpVal = LayoutIdLookup.idsByName.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> idsByName;

    static {
      // Starts empty; unregistered names map to 0.
      idsByName = new HashMap<String, Integer>(101);
    }

  }
}
