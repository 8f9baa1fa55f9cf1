/*
 * Binds one status row to an optional StatusState and colors its title: the theme accent when the
 * state is dirty, otherwise a color parsed from a decoded string. Setters and invalidateAll only
 * set bits in mDirtyFlags under the object lock and then request a rebind. executeBindings later
 * takes those bits and repaints the title.
 */
package app.wifi.binding

import android.easy.simpler.rightists.R
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.device.util.ThemeColors
import hidden.StringDecoder as StringCodec
import app.dialog.config.UpdateConfig as StatusState

open class StatusItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : BindingBase(bindingComponent, root, 0, bindings[1] as TextView?, bindings[4] as TextView?, bindings[3] as ImageView?, bindings[2] as ImageView?, bindings[0] as ConstraintLayout?) {

    /**
     * Maps five views from the root, and sViewIndexMap puts the three id-tagged views at indexes 2
     * to 4.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIndexMap))

    @JvmField
    var mDirtyFlags = -1L

    public override fun executeBindings() {
        // Reading and clearing the flags in one locked step keeps any change marked during the
        // pass for the next one.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val state = viewModel
        var highlighted = false
        // Either bit repaints the title; for example, flags of 2 give a changed value of 2.
        val changed = dirtyFlags and 3L
        // A null view model leaves highlighted false, so the title falls back to the decoded
        // color.
        if (changed != 0L && state != null) {
            highlighted = state.dirty
        }

        if (changed != 0L) {
            val textView = titleView
            val textColor: Int
            if (highlighted) {
                val context = textView.context
                textColor = ThemeColors.getAccentColor(context)
            } else {
                textColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 42))
            }

            textView.setTextColor(textColor)
        }
    }

    override fun setViewModel(state: StatusState?) {
        this.viewModel = state
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }

        // Uses property id 9, the same id that setVariable accepts.
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (mDirtyFlags != 0L) true else false }
    }

    override fun invalidateAll() {
        // This assigns rather than ORs, but 2 still falls inside the mask of 3 that
        // executeBindings checks.
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = false
        // Only variable id 9 is handled, and any other id returns false.
        if (9 == variableId) {
            setViewModel(value as StatusState?)
            handled = true
        }

        return handled
    }

    companion object {
        @JvmField
        val sViewIndexMap = SparseIntArray()

        init {
            sViewIndexMap.put(R.id.bj0, 2)
            sViewIndexMap.put(R.id.z78, 3)
            sViewIndexMap.put(R.id.gdk, 4)
        }
    }

    init {
        titleView.tag = null
        favoriteView.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
