/*
 * Binds a list settings layout to a ToggleViewModel, keeping a checkbox two-way bound to the view
 * model's enabled live data and wiring click listeners. Setters and live-data notices set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views each bit affects. invalidateAll runs in init so that the first pass attaches
 * every listener.
 */
package app.data.cache.binding

import android.easy.simpler.rightists.R
import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.queue.context.findActivity
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.ui.click.ButtonClickListener
import app.debug.info.ui.AssetListFragment
import app.debug.info.ui.IntIgnoringLambda
import app.debug.info.ui.ToggleViewModel
import hidden.StringDecoder as EncodedStrings

open class ListSettingBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : BaseListSettingBinding(
    component,
    view,
    1,
    os[5] as RecyclerView?,
    os[2] as CheckBox?,
    os[3] as Button?,
    os[4] as Button?,
    os[7] as Flow?,
    os[6] as ConstraintLayout?,
    os[1] as TextView?
), ButtonClickListener.ClickHost {

    /**
     * mapBindings fills an 8-slot array: slot 0 is the root, tagged views go to slots 1 to 4, and
     * views listed in sViewsWithIds go to slots 5 to 7, matching the casts passed to the base
     * class.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

    var showDialogClickListener: OnClickListenerImpl? = null

    /**
     * This is the inverse half of the checkbox binding: each toggle writes the checkbox state back
     * to enabledLiveData, and with no view model or live data it does nothing.
     */
    var checkboxInverseBindingListener: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val checkboxBoolean: Boolean = checkbox.isChecked
                val viewmodelVar: ToggleViewModel? = mViewmodel
                if (viewmodelVar != null) {
                    val viewmodelEnabledLiveData: MutableLiveData<Boolean>? =
                        viewmodelVar.enabledLiveData
                    if (viewmodelEnabledLiveData != null) {
                        viewmodelEnabledLiveData.setValue(checkboxBoolean)
                    }
                }
            }
        }

    // Bit 0: enabled live data, bit 1: view model, bit 2: initial binding.
    var mDirtyFlags: Long = -1L

    val mboundView0: ConstraintLayout = os[0] as ConstraintLayout

    val mCallback2: View.OnClickListener?
    val mCallback3: View.OnClickListener?

    init {
        // Clears the tags that mapBindings used to locate these views, then marks the root as
        // belonging to this binding.
        mboundView0.setTag(null)
        checkbox.setTag(null)
        show.setTag(null)
        showDialog.setTag(null)
        title.setTag(null)
        setRootTag(view)
        // The int given to each ButtonClickListener is the id passed back to this host: 1 is
        // attached to title and 2 to show in executeBindings.
        mCallback3 = ButtonClickListener(this, 1)
        mCallback2 = ButtonClickListener(this, 2)
        // Replaces the -1 start value with only the initial bit 4, so the first pass runs every
        // branch.
        invalidateAll()
    }

    public override fun executeBindings() {
        // Takes and clears the flags under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewmodel: ToggleViewModel? = mViewmodel
        var checked = false
        // Mask 7 matches any of the three bits, so the checkbox value is refreshed on every kind
        // of change.
        val enabledDirty = 7L and dirtyFlags
        var clickListener: OnClickListenerImpl? = null
        if (enabledDirty != 0L) {
            val enabledLiveData: LiveData<Boolean>? = viewmodel?.enabledLiveData
            // Moves observation to the current live data under field id 0, which onFieldChange
            // checks. A null view model drops it and leaves checked false.
            updateLiveDataRegistration(0, enabledLiveData)
            checked = ViewDataBinding.safeUnbox(enabledLiveData?.value)
            // Mask 6 skips the listener when only the live data changed. For flags 1, 1 and 6 is
            // 0, so showDialog keeps its listener; flags 2 or 4 rebuild it.
            if ((dirtyFlags and 6L) != 0L && viewmodel != null) {
                var listener = showDialogClickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    showDialogClickListener = listener
                }
                listener.value = viewmodel
                clickListener = listener
            }
        }
        if (enabledDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkbox, checked)
        }
        // Bit 4 is set only by invalidateAll, so these listeners are attached once per full
        // invalidation.
        if ((4L and dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkbox, null, checkboxInverseBindingListener)
            show.setOnClickListener(mCallback2)
            title.setOnClickListener(mCallback3)
        }
        if ((dirtyFlags and 6L) != 0L) {
            // clickListener stays null when the view model is null, which clears the showDialog
            // listener.
            showDialog.setOnClickListener(clickListener)
        }
    }

    /**
     * Only field 0, the enabled live data, is tracked. A notice with property id 0 sets bit 0 and
     * returns true to ask for a rebind, and any other id returns false.
     */
    public override fun onFieldChange(i: Int, flag: Any?, i2: Int): Boolean {
        var z = false
        if (i != 0) {
            return false
        }
        if (i2 == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                z = true
            }
        }
        return z
    }

    /**
     * Only sets bit 1 and requests a rebind; the checkbox and the listener change later, in
     * executeBindings.
     */
    override fun setViewmodel(viewModel: ToggleViewModel?) {
        mViewmodel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0.toLong() }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4.toLong() }
        requestRebind()
    }

    /**
     * Accepts only variable id 13, the id that setViewmodel reports. Other ids return false, so
     * the caller knows nothing was set.
     */
    override fun setVariable(i: Int, flag: Any?): Boolean {
        var z: Boolean = true
        if (13 == i) {
            setViewmodel(flag as ToggleViewModel?)
        } else {
            z = false
        }
        return z
    }

    /**
     * One instance is kept in showDialogClickListener and reused across rebinds, and only its
     * value is replaced.
     */
    class OnClickListenerImpl : View.OnClickListener {
        // View model this listener is bound to.
        var value: ToggleViewModel? = null

        override fun onClick(view: View) {
            val context: Context = view.context
            // When no FragmentActivity is found from the view's context, the click is ignored.
            val activity: FragmentActivity? = context.findActivity(null, 1)
            if (activity != null) {
                val bundle = Bundle()
                val fragment = AssetListFragment()
                fragment.arguments = bundle
                val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                // Shows an AssetListFragment with empty arguments and subscribes to its results
                // with IntIgnoringLambda.
                fragment.showForResult(supportFragmentManager, EncodedStrings.decode(byteArrayOf(), 242))
                    .subscribeBy(onNext = IntIgnoringLambda)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Views without binding tags are found by id and placed in slots 5, 6 and 7 of the
            // mapped array.
            sViewsWithIds.put(R.id.hk7, 5)
            sViewsWithIds.put(R.id.wmi, 6)
            sViewsWithIds.put(R.id.xj6, 7)
        }
    }
}
