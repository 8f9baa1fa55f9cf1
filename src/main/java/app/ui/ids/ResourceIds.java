/*
 * Resolves inflated layout views to their generated binding classes for the data binding
 * framework, acting as a DataBinderMapper. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 23. getDataBinder switches on that
 * number and checks the root view's tag before constructing the matching binding. getLayoutId goes
 * the other way, from a tag string to a layout id through InnerLayoutIdLookup, while
 * convertBrIdToString reads names from BrIdLookup. collectDependencies hands the framework further
 * mappers to consult for layouts this one does not know, and all lookup tables are filled in
 * static initializers when the class loads.
 */
package app.ui.ids;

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

import app.base.BaseBinderMapper;
import app.common.BindingMapper;
import app.binding.observe.LayoutBinderMapper;
import app.cache.databinding.CacheDataBinderMapper;
import app.chat.list.ListBinderMapper;
import app.chat.main.ChatDataBinderMapper;
import app.core.CoreBinderMapper;
import app.feed.FeedDataBinderMapper;
import app.media.MediaDataBinderMapper;
import app.menu.layout.MenuLayoutBinderMapper;
import app.menu.main.MenuBinderMapper;
import app.support.SupportBinderMapper;
import app.ui.ids.databinding.ActivityBinding;
import app.ui.ids.databinding.FragmentBinding;
import app.ui.ids.databinding.ViewPagerBinding;
import app.ui.ids.databinding.ListItemBinding;
import app.ui.ids.databinding.DialogBinding;
import app.ui.ids.databinding.ToolbarBinding;
import app.ui.ids.databinding.DrawerBinding;
import app.ui.ids.databinding.ButtonBinding;
import app.ui.ids.databinding.TextBinding;
import app.ui.ids.databinding.ImageBinding;
import app.ui.ids.databinding.CardBinding;
import app.ui.ids.databinding.MenuBinding;
import app.ui.ids.databinding.SwitchBinding;
import app.ui.ids.databinding.ListBinding;
import app.ui.ids.databinding.GridBinding;
import app.ui.ids.databinding.EditTextBinding;
import app.ui.ids.databinding.ProgressBinding;
import app.ui.ids.databinding.PageScrollListener;
import app.ui.ids.databinding.RecyclerBinding;
import app.ui.ids.databinding.TabBinding;
import app.ui.ids.databinding.WebBinding2;
import app.ui.ids.databinding.ScrollBinding;
import app.ui.ids.databinding.PanelBinding;
import app.databinding2.AppDataBinderMapper;
import hidden.TextDecoder;
import hidden.StringBuilderHelper;
import app.widget.WidgetBinderMapper;

/**
 * Extends DataBinderMapper so the framework can call the overridden methods below; the class has
 * no instance fields, so every instance answers the same way.
 */
public class ResourceIds extends DataBinderMapper {
  public static final int ref_app_bar = 2131297111;
  public static final int ref_arrow = 2131297112;
  public static final int ref_debug = 2131297113;
  public static final int ref_desc = 2131297114;
  public static final int ref_refresh_ol = 2131297117;
  public static final int ref_text2 = 2131297118;
  public static final int ref_text3 = 2131297119;
  public static final int ref_title = 2131297121;
  public static final int ref_title_layout = 2131297122;
  public static final int ref_title_status = 2131297123;
  public static final int ref_versions = 2131297124;
  public static final int webView = 2131297504;

  /**
   * Maps layout resource ids to the local case numbers used by the switch in getDataBinder. A
   * layout missing from it reads back as 0 from SparseIntArray.get, which both getDataBinder
   * overloads treat as unknown. The capacity of 23 matches the entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each number here must equal the case that builds that layout's binding: R.layout.fdb, put as
    // 1, is handled by case 1 and yields CardBinding. Renumbering one side without the other would
    // pair layouts with the wrong binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fdb, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppl, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lzy, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v35, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k8_, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iu5, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_o, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pqh, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r0_, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apv, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e6k, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fnb, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c45, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wws, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vkp, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o8s, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lgv, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snx, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.igf, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li8, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cgl, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kq4, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yto, 23);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, sized for the sixteen mappers added below, so callers never
    // share or mutate a previous result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new DataBinderMapperImpl());
    result.add(new BaseBinderMapper());
    result.add(new ChatDataBinderMapper());
    result.add(new ListBinderMapper());
    result.add(new CacheDataBinderMapper());
    result.add(new MediaDataBinderMapper());
    result.add(new MenuBinderMapper());
    result.add(new MenuLayoutBinderMapper());
    result.add(new CoreBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new FeedDataBinderMapper());
    result.add(new WidgetBinderMapper());
    result.add(new SupportBinderMapper());
    result.add(new LayoutBinderMapper());
    // Fully qualified because another class named AppDataBinderMapper is already imported from
    // app.databinding2; both are added as separate mappers.
    result.add(new app.main.databinding.AppDataBinderMapper());
    result.add(new BindingMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put in BrIdLookup, so only ids 0 through 6 yield
    // a name, and any other id, such as 7 or a negative one, yields null.
    return BrIdLookup.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId gives 0 here, skipping both the tag check and the switch and ending at
    // the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carried by the inflated root is the key checked for each layout; a missing tag is
      // treated as an error, not as a non-match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 133));
      }
      // Every case from 1 to 23 either returns a binding or throws, so control reaches the final
      // return only for layouts outside the table.
      switch(localizedLayoutId) {
        case  1: {
          // Builds CardBinding only when the tag equals this case's expected string; any other tag
          // falls through to the throw, whose message StringBuilderHelper assembles with the
          // offending tag appended.
          if (TextDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new CardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatch(new byte[]{}, 252, new StringBuilder(), tag));
        }
        case  2: {
          // Same check-then-build pattern as case 1, but the expected tag comes from StringDecoder
          // and the failure message from describeMismatchAlt instead of describeMismatch.
          if (StringDecoder.decode(new byte[]{}, 158).equals(tag)) {
            return new WebBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 196, new StringBuilder(), tag));
        }
        case  3: {
          if (StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
            return new ImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 86, new StringBuilder(), tag));
        }
        case  4: {
          if (StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
            return new PanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 76, new StringBuilder(), tag));
        }
        case  5: {
          if (StringDecoder.decode(new byte[]{}, 56).equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatch(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  6: {
          if (TextDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new RecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatch(new byte[]{}, 135, new StringBuilder(), tag));
        }
        case  7: {
          if (TextDecoder.decode(new byte[]{}, 194).equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  8: {
          if (StringDecoder.decode(new byte[]{}, 12).equals(tag)) {
            return new DrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatch(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  9: {
          if (StringDecoder.decode(new byte[]{}, 56).equals(tag)) {
            return new ButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 19, new StringBuilder(), tag));
        }
        case  10: {
          if (StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            return new ListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 139, new StringBuilder(), tag));
        }
        case  11: {
          if (StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new GridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 214, new StringBuilder(), tag));
        }
        case  12: {
          if (TextDecoder.decode(new byte[]{}, 85).equals(tag)) {
            return new ScrollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatch(new byte[]{}, 60, new StringBuilder(), tag));
        }
        case  13: {
          if (StringDecoder.decode(new byte[]{}, 194).equals(tag)) {
            return new FragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatch(new byte[]{}, 117, new StringBuilder(), tag));
        }
        case  14: {
          if (TextDecoder.decode(new byte[]{}, 182).equals(tag)) {
            return new EditTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  15: {
          if (TextDecoder.decode(new byte[]{}, 119).equals(tag)) {
            return new SwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatch(new byte[]{}, 177, new StringBuilder(), tag));
        }
        case  16: {
          if (StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
            return new MenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 11, new StringBuilder(), tag));
        }
        case  17: {
          if (TextDecoder.decode(new byte[]{}, 235).equals(tag)) {
            // Built and returned exactly like the other cases; since it is returned as a
            // ViewDataBinding, PageScrollListener must extend that type.
            return new PageScrollListener(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 215, new StringBuilder(), tag));
        }
        case  18: {
          if (TextDecoder.decode(new byte[]{}, 115).equals(tag)) {
            return new TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 3, new StringBuilder(), tag));
        }
        case  19: {
          if (TextDecoder.decode(new byte[]{}, 43).equals(tag)) {
            return new ProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 164, new StringBuilder(), tag));
        }
        case  20: {
          if (TextDecoder.decode(new byte[]{}, 248).equals(tag)) {
            return new TabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 251, new StringBuilder(), tag));
        }
        case  21: {
          if (TextDecoder.decode(new byte[]{}, 46).equals(tag)) {
            return new ActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatch(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  22: {
          if (TextDecoder.decode(new byte[]{}, 73).equals(tag)) {
            return new DialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatchAlt(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  23: {
          if (TextDecoder.decode(new byte[]{}, 158).equals(tag)) {
            // The last case, 23, pairs with R.layout.yto, the last entry put into
            // INTERNAL_LAYOUT_ID_LOOKUP above.
            return new ViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderHelper.describeMismatch(new byte[]{}, 59, new StringBuilder(), tag));
        }
      }
    }
    // Null signals that the layout is not one of this mapper's 23, leaving the framework's merged
    // mapper to try the mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below against a null or empty array, answering null for both.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout made of several root views, only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 81));
      }
    }
    // No binding is constructed on this path; it returns null whenever the tag check does not
    // throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null first avoids unboxing a missing entry, which would throw
    // NullPointerException. For a tag put below, the result is its layout resource id; for
    // example, the tag paired with R.layout.fdb returns that id, which INTERNAL_LAYOUT_ID_LOOKUP
    // turns into case 1.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Its keys are decoded when the class loads, and each value is one of the same 23 layout ids
     * held in INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here leads to a layout that getDataBinder
     * recognizes. If two decoded keys were equal, HashMap.put would keep only the later layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put(TextDecoder.decode(new byte[]{}, 236), R.layout.fdb);
      sKeys.put(TextDecoder.decode(new byte[]{}, 68), R.layout.ppl);
      sKeys.put(StringDecoder.decode(new byte[]{}, 81), R.layout.lzy);
      sKeys.put(TextDecoder.decode(new byte[]{}, 63), R.layout.v35);
      sKeys.put(TextDecoder.decode(new byte[]{}, 140), R.layout.k8_);
      sKeys.put(TextDecoder.decode(new byte[]{}, 65), R.layout.iu5);
      sKeys.put(StringDecoder.decode(new byte[]{}, 217), R.layout.f_o);
      sKeys.put(TextDecoder.decode(new byte[]{}, 238), R.layout.pqh);
      sKeys.put(TextDecoder.decode(new byte[]{}, 127), R.layout.r0_);
      sKeys.put(TextDecoder.decode(new byte[]{}, 252), R.layout.apv);
      sKeys.put(StringDecoder.decode(new byte[]{}, 39), R.layout.e6k);
      sKeys.put(TextDecoder.decode(new byte[]{}, 109), R.layout.fnb);
      sKeys.put(TextDecoder.decode(new byte[]{}, 50), R.layout.c45);
      sKeys.put(TextDecoder.decode(new byte[]{}, 139), R.layout.wws);
      sKeys.put(TextDecoder.decode(new byte[]{}, 94), R.layout.vkp);
      sKeys.put(TextDecoder.decode(new byte[]{}, 105), R.layout.o8s);
      sKeys.put(TextDecoder.decode(new byte[]{}, 84), R.layout.lgv);
      sKeys.put(StringDecoder.decode(new byte[]{}, 254), R.layout.snx);
      sKeys.put(StringDecoder.decode(new byte[]{}, 165), R.layout.igf);
      sKeys.put(TextDecoder.decode(new byte[]{}, 211), R.layout.li8);
      sKeys.put(TextDecoder.decode(new byte[]{}, 162), R.layout.cgl);
      sKeys.put(StringDecoder.decode(new byte[]{}, 151), R.layout.kq4);
      sKeys.put(StringDecoder.decode(new byte[]{}, 246), R.layout.yto);
    }
  }

  // Maps binding resource ids to their names.
  public static class BrIdLookup {
    /**
     * Holds names for ids 0 to 6, each produced by a decoder at class load; the initial capacity
     * of 7 matches those entries.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(7);

    static {
      brIdNames.put(0, TextDecoder.decode(new byte[]{}, 110));
      brIdNames.put(1, StringDecoder.decode(new byte[]{}, 116));
      brIdNames.put(2, StringDecoder.decode(new byte[]{}, 110));
      brIdNames.put(3, StringDecoder.decode(new byte[]{}, 143));
      brIdNames.put(4, TextDecoder.decode(new byte[]{}, 150));
      brIdNames.put(5, TextDecoder.decode(new byte[]{}, 176));
      brIdNames.put(6, StringDecoder.decode(new byte[]{}, 105));
    }
  }
}
