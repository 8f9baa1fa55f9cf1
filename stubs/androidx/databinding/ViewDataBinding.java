// Stand-in for the androidx.databinding runtime: the base of the generated (here hand-written) bindings.
// It maps a layout's views to binding slots, keeps the binding on its root view, re-runs the bindings after a
// change and follows LiveData fields while a lifecycle owner is set.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final LiveData<?>[] liveFields;
    private final Observer<Object>[] liveObservers;
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPending;
    private final Runnable rebind = () -> {
        synchronized (this) {
            rebindPending = false;
        }
        executePendingBindings();
    };

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        liveFields = new LiveData<?>[localFieldCount];
        liveObservers = new Observer[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Posts the rebind whatever the lifecycle state. The library skips it while a set lifecycle
     * owner is below STARTED, and on newer platforms waits for the next frame through
     * Choreographer.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPending) return;
            rebindPending = true;
        }
        MAIN.post(rebind);
    }

    protected void setRootTag(View root) {
        // Keeps the binding in a static weak map keyed by the root view and leaves the view's tags
        // alone. The library stores it as a tag on the root instead.
        BINDINGS.put(root, this);
    }

    protected void setRootTag(View[] roots) {
        for (View root : roots) setRootTag(root);
    }

    static ViewDataBinding getBinding(View root) {
        return root == null ? null : BINDINGS.get(root);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) return;
        lifecycleOwner = owner;
        for (int i = 0; i < liveFields.length; i++) {
            LiveData<?> data = liveFields[i];
            if (data == null) continue;
            data.removeObserver(liveObservers[i]);
            if (owner != null) observe(i, data);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveData<?> old = liveFields[localFieldId];
        if (old == data) return false;
        if (old != null) old.removeObserver(liveObservers[localFieldId]);
        liveFields[localFieldId] = data;
        if (data != null && lifecycleOwner != null) observe(localFieldId, data);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observe(int localFieldId, LiveData<?> data) {
        if (liveObservers[localFieldId] == null) {
            liveObservers[localFieldId] = value -> {
                if (onFieldChange(localFieldId, liveFields[localFieldId], 0)) requestRebind();
            };
        }
        ((LiveData<Object>) data).observe(lifecycleOwner, liveObservers[localFieldId]);
    }

    public void unbind() {
        for (int i = 0; i < liveFields.length; i++) updateLiveDataRegistration(i, null);
        BINDINGS.remove(mRoot);
    }

    protected void notifyPropertyChanged(int fieldId) {
        // Only schedules a rebind and notifies no property-change listeners, unlike the library's
        // BaseObservable, which notifies them with this field id.
        requestRebind();
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    /**
     * Slot 0 is the layout's root; a view tagged "binding_N" goes to slot N and a view whose id the binding
     * names goes to that id's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot) {
            Object tag = view.getTag();
            int index = -1;
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                index = Integer.parseInt(((String) tag).substring("binding_".length()));
            } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
                index = viewsWithIds.get(view.getId(), -1);
            }
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The generated code passes no included layouts (always null here). */
    protected static class IncludedLayouts {
    }
}
