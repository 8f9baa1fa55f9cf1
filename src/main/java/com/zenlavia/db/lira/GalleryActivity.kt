/*
 * Hosts two tabbed GridFragment pages and keeps a master item list split into two buckets by each
 * item's hasMimeTypePrefix result. Every write to filterState re-runs applyFilter, which rebuilds
 * both buckets and enables or dims the action controls. getCurrentList returns the bucket for the
 * active filter. The shared SelectionStore selection is observed while the activity lives and is
 * reset on destroy.
 */
package com.zenlavia.db.lira

import android.easy.simpler.rightists.R
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.lanbetec.GalleryDatabase
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlin.properties.Delegates
import app.ui.base.mvvm.PageViewModel
import app.ui.base.mvvm.BaseBindingActivity
import app.ui.main.FragmentHost as ListLoadClickListener
import core.feature.gallery.databinding.IconItem
import app.ui.main.GridFragment
import app.ui.main.FragmentTabAdapter
import app.ui.main.TabPageChangeListener
import app.ui.main.ListObserver2
import app.ui.main.PickerClickListener
import app.ui.main.FinishClickListener2
import app.task.queue.SelectionStore
import app.media.query2.ItemListHolder
import app.media.query2.TypedItemsViewModel
import app.recycle.model.RecycledItem

class GalleryActivity : BaseBindingActivity<IconItem, PageViewModel>() {
    /**
     * Source list for the two buckets below, which applyFilter clears and refills from it.
     */
    val allItems: MutableList<RecycledItem> = mutableListOf()
    val selectedItems: MutableList<RecycledItem> = mutableListOf()
    val unselectedItems: MutableList<RecycledItem> = mutableListOf()

    /**
     * The observer runs on every assignment, even of an equal value, but not for the initial
     * value.
     */
    var filterState: String by Delegates.observable(TextDecoder.decode(byteArrayOf(), 109)) { _, _, _ ->
        applyFilter()
    }

    fun getFilter() = filterState

    fun getCurrentList(): List<RecycledItem> {
        return when (getFilter()) {
            TextDecoder.decode(byteArrayOf(), 30) -> selectedItems
            else -> unselectedItems
        }
    }

    fun setActionsEnabled(enabled: Boolean) {
        binding.actionText.isClickable = enabled
        binding.actionButton.isClickable = enabled
        // Disabled controls stay visible at half opacity but ignore clicks.
        binding.actionText.alpha = if (enabled) 1f else 0.5f
        binding.actionButton.alpha = if (enabled) 1f else 0.5f
    }

    fun applyFilter() {
        selectedItems.clear()
        unselectedItems.clear()
        // With no items both buckets stay empty and actions are disabled before any filter check.
        if (allItems.isEmpty())
        {
            setActionsEnabled(false)
            return
        }
        allItems.forEach { if (it.hasMimeTypePrefix()) selectedItems.add(it) else unselectedItems.add(it) }
        // Actions are disabled only when the bucket for the active filter is empty. For example,
        // with 3 items all passing hasMimeTypePrefix, selectedItems holds 3 and unselectedItems 0,
        // so the second constant disables them and the first enables them. A filter matching
        // neither constant leaves them enabled.
        if ((getFilter() == StringDecoder.decode(byteArrayOf(), 107) && selectedItems.isEmpty()) ||
            (getFilter() == StringDecoder.decode(byteArrayOf(), 69) && unselectedItems.isEmpty())
        ) setActionsEnabled(false) else setActionsEnabled(true)
    }

    /**
     * ViewModelProvider keeps the factory-built instance for this activity, so it survives
     * configuration changes.
     */
    override fun createViewModel(): PageViewModel = ViewModelProvider(
        this, TypedItemsViewModel.TypedItemsViewModelFactory(ItemListHolder(GalleryDatabase.galleryDatabase.galleryDao()))
    ).get(TypedItemsViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.iuo

    override fun initListeners() {
        val mToolbar: androidx.appcompat.widget.Toolbar = binding.toolbarLayout.toolbar
        mToolbar.title = getString(R.string.f31)
        mToolbar.setNavigationOnClickListener (FinishClickListener2(this))
        // ✅ Set transparent status bar
        window.statusBarColor = Color.TRANSPARENT
        // These flags let content draw under the transparent status bar.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        // ✅ Handle notch on Android 9+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The params are assigned back so the cutout mode is applied.
            window.attributes = layoutParams
        }

        val fragments: ArrayList<GridFragment> = ArrayList()
        val titles: MutableList<String> = ArrayList()
        titles.add(getString(R.string.v0f))
        titles.add(getString(R.string.f2w))

        val tabLayout = binding.tabLayout
        for (title in titles) {
            val tab = tabLayout.newTab()
            tab.setText(title)
            // Only the first tab, added while tabCount is still 0, is selected.
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }

        // Fragments are added in the same order as the titles.
        fragments.add(GridFragment.newInstance(StringDecoder.decode(byteArrayOf(), 237)))
        fragments.add(GridFragment.newInstance(TextDecoder.decode(byteArrayOf(), 87)))

        binding.viewPager.adapter = FragmentTabAdapter(fragments, titles, supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(TabPageChangeListener(this))
        // setupWithViewPager clears the tabs added above and rebuilds them from the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.actionText.setOnClickListener(ListLoadClickListener(this))
        binding.actionButton.setOnClickListener(PickerClickListener(this))
        // The observer is bound to this activity's lifecycle and stops receiving updates once it
        // is destroyed.
        SelectionStore.getInstance().selectedItems.observe(this, ListObserver2(this))

    }

    override fun handleBundle(bundle: Bundle?) {
    }
    override fun onDestroy() {
        super.onDestroy()
        // postValue clears the shared selection asynchronously on the main thread, so later
        // observers start empty.
        SelectionStore.getInstance().selectedItems.postValue(mutableListOf())
    }
}
