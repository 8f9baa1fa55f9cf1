/*
 * Connects this module's layout resources to their generated ViewDataBinding classes for Android
 * data binding. Three static tables are filled when the class loads: one from layout resource id
 * to a code from 1 to 15, one from root-view tag string to layout resource id, and one from
 * binding variable id to variable name. getDataBinder uses the first table to pick a code, checks
 * the root view's tag against the string expected for that code, and only then builds the matching
 * binding. getLayoutId and convertBrIdToString are plain lookups in the other two tables, and
 * collectDependencies lists the mappers of the other modules.
 */
package app.ui.binding3;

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

import app.binding.observe.LayoutBinderMapper;
import hidden.MessageBuilder;
import hidden.StringCipher;
import app.ui.binding3.databinding.CardBinding;
import app.ui.binding3.databinding.ChoiceDialog;
import app.ui.binding3.databinding.ContentBinding;
import app.ui.binding3.databinding.DetailBinding;
import app.ui.binding3.databinding.FormBinding;
import app.ui.binding3.databinding.InputFragment;
import app.ui.binding3.databinding.ItemFragment;
import app.ui.binding3.databinding.LaunchRetryTask;
import app.ui.binding3.databinding.ListBinding;
import app.ui.binding3.databinding.OverlayBinding;
import app.ui.binding3.databinding.PageScrollListener;
import app.ui.binding3.databinding.PanelBinding;
import app.ui.binding3.databinding.ParentDialog;
import app.ui.binding3.databinding.RetryScheduler;
import app.ui.binding3.databinding.RowBinding;

/**
 * Holds no instance state, so every instance gives the same answers and any number can be created.
 * All lookups read the static tables below.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    // layout resource id -> internal layout code used by getDataBinder
    public static final SparseIntArray layoutIdsByCode = new SparseIntArray(15);

    static {
        // Codes run from 1 upward with no gaps, and each code has exactly one case in the switch
        // in getDataBinder. Adding a layout means adding an entry here, a case there, and a tag
        // entry in LayoutIdMap.
        layoutIdsByCode.put(R.layout.uqu,1);
        layoutIdsByCode.put(R.layout.nm7,2);
        layoutIdsByCode.put(R.layout.j1b,3);
        layoutIdsByCode.put(R.layout.gyq,4);
        layoutIdsByCode.put(R.layout.s6v,5);
        layoutIdsByCode.put(R.layout.c_3,6);
        layoutIdsByCode.put(R.layout.ob,7);
        layoutIdsByCode.put(R.layout.h_g,8);
        layoutIdsByCode.put(R.layout.zop,9);
        layoutIdsByCode.put(R.layout.ffr,10);
        layoutIdsByCode.put(R.layout.q7_,11);
        layoutIdsByCode.put(R.layout.ub4,12);
        layoutIdsByCode.put(R.layout.q9z,13);
        layoutIdsByCode.put(R.layout.pk2,14);
        layoutIdsByCode.put(R.layout.zs4,15);
    }

    /**
     * Builds a new list on every call, with one freshly made mapper for each module whose layouts
     * may be bound alongside these, including the library's own base-adapter mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 9 matches the nine mappers added below, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new DataBinderMapperImpl());
        result.add(new app.widget.base.core.main.MainBinderMapper());
        result.add(new app.widget.base.core.extra.ExtraBinderMapper());
        result.add(new app.widget.base.core.shared.SharedBinderMapper());
        result.add(new app.common.BindingMapper());
        result.add(new app.ui.shell.ShellBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new app.binding.observe.adapter.AdapterBinderMapper());
        result.add(new app.binding.observe.view.ViewBinderMapper());
        return result;
    }

    /**
     * SparseArray.get returns null for an id that BrIdMap does not contain, so ids outside 0 to 5
     * give null rather than throwing.
     */
    @Override
    public String convertBrIdToString(int id) {
        return BrIdMap.brNames.get(id);
    }

    /**
     * Handles single-root layouts. It returns null for layouts it does not know, and throws when a
     * known layout's root has no tag or the wrong tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key. A resource id that belongs to another
        // module therefore gives 0 here and skips straight to the null return.
        int localizedLayoutId = layoutIdsByCode.get(layoutId);
        // Because codes start at 1, any value above 0 means the layout is one of the fifteen
        // listed in the table.
        if (localizedLayoutId > 0) {
            // The root view's tag identifies which layout variant was inflated. Without a tag the
            // view cannot be matched, so the method fails before the switch.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringCipher.decode(new byte[]{}, 33));
            }
            // Every code from 1 to 15 has a case, and each case returns or throws, so a positive
            // code never falls through to the final return. For example, a view inflated from
            // R.layout.uqu maps to code 1 and becomes an ItemFragment if its tag matches.
            switch (localizedLayoutId) {
                case 1:{
                    // equals is called on the expected string, not on the tag, so the comparison
                    // works for a tag of any type; a non-String tag simply fails the match.
                    if (StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                        return new ItemFragment(bindingComponent, view);
                    }
                    // The message is built from the actual tag, so the exception shows which
                    // unexpected tag reached this layout.
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 27, new StringBuilder(), tag));
                }
                case 2:{
                    if (StringCipher.decode(new byte[]{}, 214).equals(tag)) {
                        return new InputFragment(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 6, new StringBuilder(), tag));
                }
                case 3:{
                    if (StringDecoder.decode(new byte[]{}, 44).equals(tag)) {
                        return new ContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 168, new StringBuilder(), tag));
                }
                case 4:{
                    if (StringCipher.decode(new byte[]{}, 130).equals(tag)) {
                        return new LaunchRetryTask(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 173, new StringBuilder(), tag));
                }
                case 5:{
                    if (StringCipher.decode(new byte[]{}, 145).equals(tag)) {
                        return new PanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 44, new StringBuilder(), tag));
                }
                case 6:{
                    if (StringDecoder.decode(new byte[]{}, 152).equals(tag)) {
                        return new PageScrollListener(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 251, new StringBuilder(), tag));
                }
                case 7:{
                    if (StringCipher.decode(new byte[]{}, 177).equals(tag)) {
                        return new CardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 232, new StringBuilder(), tag));
                }
                case 8:{
                    if (StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
                        return new RowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 48, new StringBuilder(), tag));
                }
                case 9:{
                    if (StringCipher.decode(new byte[]{}, 169).equals(tag)) {
                        return new ListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 145, new StringBuilder(), tag));
                }
                case 10:{
                    if (StringCipher.decode(new byte[]{}, 158).equals(tag)) {
                        return new DetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 133, new StringBuilder(), tag));
                }
                case 11:{
                    if (StringCipher.decode(new byte[]{}, 162).equals(tag)) {
                        return new FormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 253, new StringBuilder(), tag));
                }
                case 12:{
                    if (StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
                        return new ChoiceDialog(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 7, new StringBuilder(), tag));
                }
                case 13:{
                    if (StringCipher.decode(new byte[]{}, 122).equals(tag)) {
                        return new OverlayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 169, new StringBuilder(), tag));
                }
                case 14:{
                    if (StringCipher.decode(new byte[]{}, 85).equals(tag)) {
                        return new RetryScheduler(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 180, new StringBuilder(), tag));
                }
                case 15:{
                    if (StringCipher.decode(new byte[]{}, 158).equals(tag)) {
                        return new ParentDialog(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 207, new StringBuilder(), tag));
                }
            }
        }
        // This is reached only when the resource id is not in layoutIdsByCode. The null tells the
        // caller that this mapper has no binding for that layout.
        return null;
    }

    /**
     * Handles layouts inflated into several root views. It inspects only the first view's tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array is treated like an unknown layout and gives null, so views[0]
        // below is never read from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // The same missing-key rule as the single-view overload applies here: unknown resource ids
        // yield 0 and go straight to the null return.
        int localizedLayoutId = layoutIdsByCode.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout, the first root must carry a tag, otherwise a RuntimeException is
            // thrown. A tagged first root still leads to the null return below, because no binding
            // is constructed on this path.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 121));
            }
        }
        return null;
    }

    /**
     * Reverses the tag lookup. It returns the layout resource id registered for a tag, or 0 when
     * the tag is null or not registered.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early keeps a null tag from reaching the map, so callers always get 0 for it.
        if (tag == null) {
            return 0;
        }
        // A missing key yields a null Integer. Unboxing it directly would throw a
        // NullPointerException, so it is checked first.
        Integer tmpLayoutId = LayoutIdMap.layoutIdsByName.get(tag);
        return tmpLayoutId == null ? 0 : tmpLayoutId;
    }

    /**
     * Nested so that its table is initialised only when getLayoutId first reads it, not when the
     * outer class loads.
     */
    public static class LayoutIdMap {

        // layout tag -> layout resource id
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(15);

        static {
            // Each of the fifteen layouts from layoutIdsByCode has one tag entry here. If two tags
            // were equal, the later put would overwrite the earlier one and that layout could no
            // longer be found by tag.
            layoutIdsByName.put(StringCipher.decode(new byte[]{}, 90), R.layout.uqu);
            layoutIdsByName.put(StringCipher.decode(new byte[]{}, 37), R.layout.nm7);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 119), R.layout.j1b);
            layoutIdsByName.put(StringCipher.decode(new byte[]{}, 220), R.layout.gyq);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 98), R.layout.s6v);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 63), R.layout.c_3);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 125), R.layout.ob);
            layoutIdsByName.put(StringCipher.decode(new byte[]{}, 43), R.layout.h_g);
            layoutIdsByName.put(StringCipher.decode(new byte[]{}, 130), R.layout.zop);
            layoutIdsByName.put(StringCipher.decode(new byte[]{}, 139), R.layout.ffr);
            layoutIdsByName.put(StringCipher.decode(new byte[]{}, 160), R.layout.q7_);
            layoutIdsByName.put(StringCipher.decode(new byte[]{}, 85), R.layout.ub4);
            layoutIdsByName.put(StringCipher.decode(new byte[]{}, 77), R.layout.q9z);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 188), R.layout.pk2);
            layoutIdsByName.put(StringCipher.decode(new byte[]{}, 233), R.layout.zs4);
        }
    }

    /**
     * Holds the names of the binding variables. convertBrIdToString reads it, and it is loaded on
     * first use like LayoutIdMap.
     */
    public static class BrIdMap {

        // binding variable id -> variable name
        public static final SparseArray<String> brNames = new SparseArray<String>(6);

        static {
            // The ids are 0 to 5, packed densely, which matches the initial capacity of 6 given to
            // the SparseArray.
            brNames.put(0, StringCipher.decode(new byte[]{}, 79));
            brNames.put(1, StringCipher.decode(new byte[]{}, 14));
            brNames.put(2, StringDecoder.decode(new byte[]{}, 83));
            brNames.put(3, StringDecoder.decode(new byte[]{}, 141));
            brNames.put(4, StringCipher.decode(new byte[]{}, 85));
            brNames.put(5, StringDecoder.decode(new byte[]{}, 153));
        }
    }

}
