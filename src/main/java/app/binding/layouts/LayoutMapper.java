/*
 * Builds data binding objects for six layouts. getDataBinder turns a layout resource id into an
 * internal index through layoutIds, checks the inflated root view's tag against a decoded expected
 * string, and then either builds the matching binding or throws. getLayoutId and
 * convertBrIdToString read the nested LayoutIdLookup and BrIdLookup tables, which are filled in
 * static initializers the first time each nested class is used. collectDependencies returns the
 * other mappers this one relies on for layouts it does not list.
 */
package app.binding.layouts;

import android.easy.simpler.rightists.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.base.BaseBinderMapper;
import app.binding.layouts.databinding.ActivityMainBinding;
import app.binding.layouts.databinding.DialogBinding;
import app.binding.layouts.databinding.FragmentBinding;
import app.binding.layouts.databinding.ItemBinding;
import app.binding.layouts.databinding.ToolbarBinding;
import app.binding.layouts.databinding.ViewHolderBinding;
import app.binding.observe.LayoutBinderMapper;
import app.cache.databinding.CacheDataBinderMapper;
import app.chat.databinding.ChatDataBinderMapper;
import app.common.BindingMapper;
import app.databinding2.AppDataBinderMapper;
import app.feed.databinding.FeedDataBinderMapper;
import app.list.databinding.ListBinderMapper;
import app.menu.databinding.MenuBinderMapper;
import hidden.StringCodec;
import hidden.MessageDecoder;

import hidden.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutMapper extends DataBinderMapper {

    /**
     * The indices are 1 to 6 and are declared out of numeric order, which has no effect because
     * the switch compares only for equality. Zero must stay unused, because SparseIntArray.get
     * returns 0 for an absent key and getDataBinder reads 0 as "not mine".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_DIALOGDEFAULT = 3;
    private static final int LAYOUT_FRAGMENTMAIN = 2;
    private static final int LAYOUT_ITEMDEFAULT = 4;
    private static final int LAYOUT_TOOLBARDEFAULT = 6;
    private static final int LAYOUT_VIEWHOLDERDEFAULT = 5;

    // Maps layout resource ids to the internal binding indices used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.zpi, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.ue3, LAYOUT_FRAGMENTMAIN);
        layoutIds.put(R.layout.j_w, LAYOUT_DIALOGDEFAULT);
        layoutIds.put(R.layout.d0_, LAYOUT_ITEMDEFAULT);
        layoutIds.put(R.layout.fdz, LAYOUT_VIEWHOLDERDEFAULT);
        layoutIds.put(R.layout.f45, LAYOUT_TOOLBARDEFAULT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not registered here, such as one handled by a dependency mapper, gives 0. It skips
        // the whole block and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The expected tag must already be on the inflated root view. A view with no tag is
            // treated as an error and throws a RuntimeException with a decoded message instead of
            // returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringCodec.decode(new byte[]{}, 114));
            }
            // Every case returns a binding when the tag equals its decoded expected string, and
            // otherwise throws. No case falls through to the next.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    if (StringDecoder.decode(new byte[]{}, 97).equals(tag)) {
                        return new ActivityMainBinding(component, view);
                    }
                    // A fresh StringBuilder and the view's actual tag are passed to
                    // MessageDecoder, whose result becomes the exception message. The other cases
                    // follow the same pattern with their own arguments.
                    StringBuilder sbRender = new StringBuilder();
                    throw new IllegalArgumentException(MessageDecoder.decode(new byte[]{}, 10, sbRender, tag));
                }
                case LAYOUT_FRAGMENTMAIN: {
                    if (StringCodec.decode(new byte[]{}, 160).equals(tag)) {
                        return new FragmentBinding(component, view);
                    }
                    StringBuilder sbRender = new StringBuilder();
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 27, sbRender, tag));
                }
                case LAYOUT_DIALOGDEFAULT: {
                    if (StringCodec.decode(new byte[]{}, 177).equals(tag)) {
                        return new DialogBinding(component, view);
                    }
                    StringBuilder sbRender = new StringBuilder();
                    throw new IllegalArgumentException(MessageDecoder.decode(new byte[]{}, 234, sbRender, tag));
                }
                case LAYOUT_ITEMDEFAULT: {
                    if (StringCodec.decode(new byte[]{}, 116).equals(tag)) {
                        return new ItemBinding(component, view);
                    }
                    StringBuilder sbRender = new StringBuilder();
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 86, sbRender, tag));
                }
                case LAYOUT_VIEWHOLDERDEFAULT: {
                    if (StringCodec.decode(new byte[]{}, 18).equals(tag)) {
                        return new ViewHolderBinding(component, view);
                    }
                    StringBuilder sbRender = new StringBuilder();
                    throw new IllegalArgumentException(MessageDecoder.decode(new byte[]{}, 82, sbRender, tag));
                }
                case LAYOUT_TOOLBARDEFAULT: {
                    if (StringDecoder.decode(new byte[]{}, 239).equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    StringBuilder sbRender = new StringBuilder();
                    throw new IllegalArgumentException(MessageDecoder.decode(new byte[]{}, 168, sbRender, tag));
                }
            }
        }
        // This is reached for layout ids that are not in layoutIds, so other mappers can take
        // over.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root variant returns null for a null or empty array before any lookup, so
        // views[0] below is always present.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is checked, and a missing tag throws.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 73));
            }
        }
        // No layout in this mapper is built from several root views, so even a known id with a
        // tagged view ends up returning null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag gives 0, the same result as a tag that is not in the table, so callers
            // cannot tell the two cases apart.
            return 0;
        }
        // The first call here loads LayoutIdLookup and runs its static initializer, which fills
        // the map. Unboxing is guarded by the null check.
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an unknown id, so any id outside 0 to 6 gives null.
        String tmpVal = BrIdLookup.brIdToName.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 14 equals the number of mappers added below. The list keeps this order.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new ChatDataBinderMapper());
        result.add(new ListBinderMapper());
        result.add(new CacheDataBinderMapper());
        result.add(new MenuBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new AppDataBinderMapper());
        // Several dependencies share the simple names AppDataBinderMapper or LayoutBinderMapper.
        // Fully qualified names tell them apart from the imported ones.
        result.add(new app.binding2.AppDataBinderMapper());
        result.add(new FeedDataBinderMapper());
        result.add(new app.ui.binding3.AppDataBinderMapper());
        result.add(new app.binding4.LayoutBinderMapper());
        result.add(new app.main.databinding.AppDataBinderMapper());
        result.add(new BindingMapper());
        return result;
    }

    // Maps binding variable ids to their names.
    public static class BrIdLookup {
        /**
         * The seven keys run from 0 through 6 with no gaps. Each value is a decoded name string.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(7);
        static {
            brIdToName.put(0, StringCodec.decode(new byte[]{}, 140));
            brIdToName.put(1, StringCodec.decode(new byte[]{}, 251));
            brIdToName.put(2, StringCodec.decode(new byte[]{}, 236));
            brIdToName.put(3, StringDecoder.decode(new byte[]{}, 85));
            brIdToName.put(4, StringCodec.decode(new byte[]{}, 205));
            brIdToName.put(5, StringCodec.decode(new byte[]{}, 123));
            brIdToName.put(6, StringDecoder.decode(new byte[]{}, 196));
        }
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutIdLookup {
        /**
         * Each of the six decoded tag names maps to one of the same six resource ids registered in
         * layoutIds. A result from getLayoutId can therefore be passed back to getDataBinder and
         * resolved.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(6);
        static {
            layoutIdsByName.put(StringCodec.decode(new byte[]{}, 141), R.layout.zpi);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 178), R.layout.ue3);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 240), R.layout.j_w);
            layoutIdsByName.put(StringCodec.decode(new byte[]{}, 41), R.layout.d0_);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 72), R.layout.fdz);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 172), R.layout.f45);
        }
    }
}
