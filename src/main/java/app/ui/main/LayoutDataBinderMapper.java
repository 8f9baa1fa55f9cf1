/*
 * Connects Android layout resources in this module to their generated data binding classes, and
 * lists the binder mappers of other modules. A layout resource id is looked up in layoutIdMap to
 * get a local number from 1 to 19, which selects a switch case in getDataBinder. That case checks
 * the root view's tag against an expected string before it builds the matching BindingImpl.
 * getLayoutId goes the other way, turning a tag string into a layout resource id through
 * LayoutNameMap, and convertBrIdToString reads binding variable names from BrIdNameMap. All three
 * tables are static and are filled by static initializers when their classes load.
 */
package app.ui.main;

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

public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the local case numbers used by the switch in
     * getDataBinder; the capacity of 19 equals the number of entries put below. A layout that is
     * not a key reads back as 0, and that is how getDataBinder tells this module's layouts from
     * others.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(19);

    static {
        // Each number must equal the case label that builds that layout's binding: R.layout.kx8
        // gives 1, and case 1 creates Kx8BindingImpl, so renumbering here without changing the
        // switch would pair a view with the wrong binding class.
        layoutIdMap.put(R.layout.kx8, 1);
        layoutIdMap.put(R.layout.bl6, 2);
        layoutIdMap.put(R.layout.b19, 3);
        layoutIdMap.put(R.layout.lwt, 4);
        layoutIdMap.put(R.layout.iuo, 5);
        layoutIdMap.put(R.layout.qm7, 6);
        layoutIdMap.put(R.layout.cph, 7);
        layoutIdMap.put(R.layout.kgw, 8);
        layoutIdMap.put(R.layout.ntm, 9);
        layoutIdMap.put(R.layout.wqa, 10);
        layoutIdMap.put(R.layout.iox, 11);
        layoutIdMap.put(R.layout.gqg, 12);
        layoutIdMap.put(R.layout.gji, 13);
        layoutIdMap.put(R.layout.imf, 14);
        layoutIdMap.put(R.layout.a9r, 15);
        layoutIdMap.put(R.layout.lim, 16);
        layoutIdMap.put(R.layout.yjq, 17);
        layoutIdMap.put(R.layout.ikz, 18);
        layoutIdMap.put(R.layout.f1j, 19);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 15 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        // The data binding library's base adapters mapper is added first, followed by the mappers
        // of the other app and library modules, so their layouts and binding ids can be resolved
        // alongside this module's own.
        result.add(new DataBinderMapperImpl());

        result.add(new app.base.databinding.BaseBinderMapper());
        result.add(new app.common.lib.ui.dialog.DialogBinderMapper());
        result.add(new app.common.lib.ui.list.ListBinderMapper());
        result.add(new app.common.lib.ui.widget.WidgetBinderMapper());
        result.add(new app.feature.lib.core.FeatureCoreBinderMapper());
        result.add(new app.feature.lib.extension.FeatureExtensionBinderMapper());
        result.add(new app.ui.start.StartBinderMapper());

        result.add(new app.ui.content.ContentBinderMapper());
        result.add(new app.ui.extra.ExtraBinderMapper());

        result.add(new app.ui.tools.ToolsBinderMapper());
        result.add(new app.ui.shared.SharedBinderMapper());
        result.add(new app.sdk.ui.core.SdkCoreBinderMapper());
        result.add(new app.sdk.ui.view.SdkViewBinderMapper());
        result.add(new app.sdk.ui.widget.SdkWidgetBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Binding variable ids 0 through 5 have names; for any other id SparseArray.get returns
        // null, and that null is passed straight back to the caller.
        return BrIdNameMap.brIdToName.get(localId);
    }

    /**
     * Handles a layout with a single root view, which is passed in already inflated.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and no entry maps to 0, so an id of 0
        // means the layout is not one of the nineteen listed here.
        int id = layoutIdMap.get(layoutId);
        // For an unknown layout the method skips the checks and returns null instead of throwing.
        if (id > 0) {
            Object tag = view.getTag();
            // A root view with no tag fails here with RuntimeException, which is a separate error
            // from the IllegalArgumentException thrown below when a tag is present but does not
            // match.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 79));
            }
            // The root view's tag must match the expected layout tag
            switch (id) {
                // Case 1 serves R.layout.kx8: if the tag equals the string from
                // StringDecoder.decode, a Kx8BindingImpl is built on the view; otherwise an
                // exception is thrown.
                case 1: {
                    if (StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
                        return new app.ui.main.databinding.Kx8BindingImpl(bindingComponent, view);
                    }
                    // The actual tag is passed to MessageBuilder, so the exception text includes
                    // the value that failed to match.
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 204, new StringBuilder(), tag));
                }
                // Cases 2 through 19 follow the same pattern as case 1, each for its own layout
                // and binding class and each taking its expected tag from its own decode call.
                case 2: {
                    if (StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
                        return new app.ui.main.databinding.Bl6BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 50, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{}, 232).equals(tag)) {
                        return new app.ui.main.databinding.B19BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 199, new StringBuilder(), tag));
                }
                case 4: {
                    // This case gets its expected string from TextDecoder rather than
                    // StringDecoder. In every case equals is called on the expected string with
                    // the tag as the argument, so a tag that is not a String with the same
                    // characters never matches and leads to the exception.
                    if (hidden.TextDecoder.decode(new byte[]{}, 104).equals(tag)) {
                        return new app.ui.main.databinding.LwtBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 15, new StringBuilder(), tag));
                }
                case 5: {
                    if (hidden.TextDecoder.decode(new byte[]{}, 34).equals(tag)) {
                        return new app.ui.main.databinding.IuoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 240, new StringBuilder(), tag));
                }
                case 6: {
                    if (hidden.TextDecoder.decode(new byte[]{}, 251).equals(tag)) {
                        return new app.ui.main.databinding.Qm7BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 138, new StringBuilder(), tag));
                }
                case 7: {
                    if (hidden.TextDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        return new app.ui.main.databinding.CphBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.composeMessage(new byte[]{}, 127, new StringBuilder(), tag));
                }
                case 8: {
                    if (hidden.TextDecoder.decode(new byte[]{}, 246).equals(tag)) {
                        return new app.ui.main.databinding.KgwBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.composeMessage(new byte[]{}, 78, new StringBuilder(), tag));
                }
                case 9: {
                    if (hidden.TextDecoder.decode(new byte[]{}, 18).equals(tag)) {
                        return new app.ui.main.databinding.NtmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 232, new StringBuilder(), tag));
                }
                case 10: {
                    if (StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
                        return new app.ui.main.databinding.WqaBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.composeMessage(new byte[]{}, 109, new StringBuilder(), tag));
                }
                case 11: {
                    if (hidden.TextDecoder.decode(new byte[]{}, 206).equals(tag)) {
                        return new app.ui.main.databinding.IoxBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.composeMessage(new byte[]{}, 242, new StringBuilder(), tag));
                }
                case 12: {
                    if (hidden.TextDecoder.decode(new byte[]{}, 228).equals(tag)) {
                        return new app.ui.main.databinding.GqgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 6, new StringBuilder(), tag));
                }
                case 13: {
                    if (hidden.TextDecoder.decode(new byte[]{}, 203).equals(tag)) {
                        return new app.ui.main.databinding.GjiBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 226, new StringBuilder(), tag));
                }
                case 14: {
                    if (StringDecoder.decode(new byte[]{}, 197).equals(tag)) {
                        return new app.ui.main.databinding.ImfBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 114, new StringBuilder(), tag));
                }
                case 15: {
                    if (hidden.TextDecoder.decode(new byte[]{}, 101).equals(tag)) {
                        return new app.ui.main.databinding.A9rBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 75, new StringBuilder(), tag));
                }
                case 16: {
                    if (StringDecoder.decode(new byte[]{}, 120).equals(tag)) {
                        return new app.ui.main.databinding.LimBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.composeMessage(new byte[]{}, 226, new StringBuilder(), tag));
                }
                case 17: {
                    if (hidden.TextDecoder.decode(new byte[]{}, 104).equals(tag)) {
                        return new app.ui.main.databinding.YjqBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.composeMessage(new byte[]{}, 83, new StringBuilder(), tag));
                }
                case 18: {
                    if (hidden.TextDecoder.decode(new byte[]{}, 60).equals(tag)) {
                        return new app.ui.main.databinding.IkzBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 143, new StringBuilder(), tag));
                }
                // Case 19 is the last entry in layoutIdMap, so the case labels run from 1 to 19
                // with no gaps.
                case 19: {
                    if (StringDecoder.decode(new byte[]{}, 13).equals(tag)) {
                        return new app.ui.main.databinding.F1jBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(hidden.MessageBuilder.buildMessage(new byte[]{}, 245, new StringBuilder(), tag));
                }
            }
        }
        // Reached when the layout id had no entry in layoutIdMap, because every case for a known
        // layout either returns a binding or throws.
        return null;
    }

    /**
     * Handles a layout whose inflation produced several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which keeps the views[0] read
        // below in bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = layoutIdMap.get(layoutId);
        if (id > 0) {
            // Only the first root view's tag is checked; the other views in the array are not
            // read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 250));
            }
        }
        // After the tag check no binding is built in this method, so a known layout whose first
        // view has a tag also gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag, so callers see both as having
        // no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
        // HashMap.get returns null for an unknown tag, and unboxing that null into an int would
        // throw NullPointerException, so the null is turned into 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the reverse table that getLayoutId uses to turn a tag string into a layout resource
     * id.
     */
    public static class LayoutNameMap {
        /**
         * Keys are the strings from the decoder calls and values are the same nineteen R.layout
         * ids that layoutIdMap holds, so a tag found here leads through layoutIdMap to a switch
         * case.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(19);

        static {
            layoutNameToId.put(hidden.TextDecoder.decode(new byte[]{}, 114), R.layout.kx8);
            layoutNameToId.put(hidden.TextDecoder.decode(new byte[]{}, 54), R.layout.bl6);
            layoutNameToId.put(hidden.TextDecoder.decode(new byte[]{}, 254), R.layout.b19);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 116), R.layout.lwt);
            layoutNameToId.put(hidden.TextDecoder.decode(new byte[]{}, 218), R.layout.iuo);
            layoutNameToId.put(hidden.TextDecoder.decode(new byte[]{}, 37), R.layout.qm7);
            layoutNameToId.put(hidden.TextDecoder.decode(new byte[]{}, 131), R.layout.cph);
            layoutNameToId.put(hidden.TextDecoder.decode(new byte[]{}, 196), R.layout.kgw);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 12), R.layout.ntm);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 117), R.layout.wqa);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 41), R.layout.iox);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 30), R.layout.gqg);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 153), R.layout.gji);
            layoutNameToId.put(hidden.TextDecoder.decode(new byte[]{}, 121), R.layout.imf);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 136), R.layout.a9r);
            layoutNameToId.put(hidden.TextDecoder.decode(new byte[]{}, 115), R.layout.lim);
            layoutNameToId.put(hidden.TextDecoder.decode(new byte[]{}, 102), R.layout.yjq);
            layoutNameToId.put(hidden.TextDecoder.decode(new byte[]{}, 76), R.layout.ikz);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 234), R.layout.f1j);
        }
    }

    public static class BrIdNameMap {
        /**
         * Keys are the binding variable ids 0 through 5 that convertBrIdToString looks up, and the
         * capacity of 6 equals that count.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(6);

        static {
            // The keys run as consecutive integers starting at 0, and each value is the string its
            // decoder call returns.
            brIdToName.put(0, hidden.TextDecoder.decode(new byte[]{}, 244));
            brIdToName.put(1, hidden.TextDecoder.decode(new byte[]{}, 6));
            brIdToName.put(2, hidden.TextDecoder.decode(new byte[]{}, 251));
            brIdToName.put(3, StringDecoder.decode(new byte[]{}, 40));
            brIdToName.put(4, StringDecoder.decode(new byte[]{}, 179));
            brIdToName.put(5, hidden.TextDecoder.decode(new byte[]{}, 183));
        }
    }
}
