/*
 * Connects layout resources to their generated data-binding classes for the androidx data binding
 * framework. A layout id is first turned into a case number through layoutIdMap, and getDataBinder
 * then checks the root view's tag against a decoded expected string before it builds the matching
 * binding. LayoutNameMap does the reverse lookup, from tag names to layout ids, for getLayoutId.
 * BrIdNames supplies the name for binding resource id 0. collectDependencies adds the library's
 * base-adapters mapper alongside this one.
 */
package app.databinding2;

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

import hidden.ByteStringDecoder;
import hidden.StringBuilderDecoder;
import app.sdk.core.binding.ContentFrameBinding;
import app.ui.binding.DetailPanelBinding;
import app.ui.binding.MainPanelBinding;
import app.ui.binding.ProgressDialogBinding;
import app.ui.binding.ProgressPanelBinding;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so the case numbers start at 1 and 0 means
     * the layout is not handled here.
     */
    public final static SparseIntArray layoutIdMap = new SparseIntArray(5);

    static {
        layoutIdMap.put(R.layout.e7z, 1);
        layoutIdMap.put(R.layout.jts, 2);
        layoutIdMap.put(R.layout.jl6, 3);
        layoutIdMap.put(R.layout.w3o, 4);
        layoutIdMap.put(R.layout.xfk, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
        // An id that is not in the map, for example any layout outside the five registered here,
        // yields 0 and falls through to return null.
        int viewId = layoutIdMap.get(id);
        if (viewId > 0) {
            final Object tag = view.getTag();
            // The tag is the only thing that selects a binding, so a known layout whose root has
            // no tag ends in a RuntimeException.
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 239));
            }
            // Each case builds its binding only when the tag equals that case's decoded string.
            // Otherwise it throws an IllegalArgumentException whose message is a decoded prefix
            // followed by the tag.
            switch (viewId) {
                case 1: {
                    if (ByteStringDecoder.decode(new byte[]{}, 174).equals(tag)) {
                        return new ProgressDialogBinding(component, view);
                    }
                    StringBuilder stringBuilder2 = new StringBuilder();
                    String message = StringBuilderDecoder.decodeAppend(new byte[]{}, 93, stringBuilder2, tag);
                    throw new IllegalArgumentException(message);
                }
                case 2: {
                    if (ByteStringDecoder.decode(new byte[]{}, 26).equals(tag)) {
                        return new MainPanelBinding(component, view);
                    }
                    StringBuilder stringBuilder2 = new StringBuilder();
                    String message = StringBuilderDecoder.decodeInto(new byte[]{}, 201, stringBuilder2, tag);
                    throw new IllegalArgumentException(message);
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{}, 37).equals(tag)) {
                        return new ContentFrameBinding(component, view);
                    }
                    StringBuilder stringBuilder2 = new StringBuilder();
                    String message = StringBuilderDecoder.decodeInto(new byte[]{}, 211, stringBuilder2, tag);
                    throw new IllegalArgumentException(message);
                }
                case 4: {
                    if (ByteStringDecoder.decode(new byte[]{}, 222).equals(tag)) {
                        return new ProgressPanelBinding(component, view);
                    }
                    StringBuilder stringBuilder2 = new StringBuilder();
                    String message = StringBuilderDecoder.decodeInto(new byte[]{}, 56, stringBuilder2, tag);
                    throw new IllegalArgumentException(message);
                }
                case 5: {
                    if (ByteStringDecoder.decode(new byte[]{}, 20).equals(tag)) {
                        return new DetailPanelBinding(component, view);
                    }
                    StringBuilder stringBuilder2 = new StringBuilder();
                    String message = StringBuilderDecoder.decodeAppend(new byte[]{}, 253, stringBuilder2, tag);
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // Reached only when viewId is 0, because every value stored in layoutIdMap from 1 to 5 has
        // a case that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int id) {
        // This mapper never builds bindings from several root views. It returns null for a null or
        // empty array, an unknown layout id, or a tagged first view, and throws only when a known
        // layout's first view has no tag.
        if (view == null || view.length == 0 || layoutIdMap.get(id) <= 0 || view[0].getTag() != null) {
            return null;
        } else {
            throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 124));
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unregistered tag both return 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameMap.nameToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered, so SparseArray.get returns null for every other id.
        String tmpVal = BrIdNames.brNames.get(id);
        return tmpVal;
    }

    /**
     * Its keys are decoded once, when the class is first loaded, and each one maps to one of the
     * five layouts in layoutIdMap.
     */
    public static class LayoutNameMap {
        public final static HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(5);

        static {
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 10), R.layout.e7z);
            nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 101), R.layout.jts);
            nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 35), R.layout.jl6);
            nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 34), R.layout.w3o);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 252), R.layout.xfk);
        }
    }

    public static class BrIdNames {
        public final static SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, StringDecoder.decode(new byte[]{}, 63));
        }
    }
}
