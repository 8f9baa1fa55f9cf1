/*
 * Full-screen pager over a list of RecycledItem entries. handleBundle copies the items from the
 * intent, clamps the start index, gives the list to a MultiType adapter on a ViewPager2 and jumps
 * to that page. The back, action and page-change listeners wired in initListeners receive this
 * activity, and it exposes items and currentIndex publicly. updatePageInfo redraws the counter
 * from those two fields, and showActionSheet shows an OK/Cancel dialog that runs the matching
 * callback.
 */
package com.belnoro

import android.easy.simpler.rightists.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.recycle.model.RecycledItem
import app.ui.base.BaseActivity
import app.ui.main.ActionClickListener
import app.ui.main.FinishClickListener
import app.ui.main.PageChangeListener
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The recycle bin's full-screen viewer: pages through the recycled items of a gallery tab, starting at the tapped
 * one ([EXTRA_ITEMS], [EXTRA_INDEX]); shows "n/total", closes on back and restores the current item after the
 * action sheet is confirmed (ActionClickListener → OpenItemLambda → StartupCoroutine).
 * Written from its helpers in app.ui.main (no file holds it).
 */
class GalleryViewerActivity : BaseActivity() {

    val items: MutableList<RecycledItem> = ArrayList()

    /**
     * A plain field for Java callers. handleBundle keeps it between 0 and items.size - 1, or at 0
     * when the list is empty.
     */
    @JvmField
    var currentIndex = 0

    private val adapter = MultiTypeAdapter().apply { register(RecycledItem::class.java, PageBinder()) }

    override fun getLayoutId(): Int = R.layout.gallery_viewer

    override fun initListeners() {
        findViewById<View>(R.id.backButton).setOnClickListener(FinishClickListener(this))
        findViewById<View>(R.id.actionButton).setOnClickListener(ActionClickListener(this))
        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(PageChangeListener(this))
    }

    override fun handleBundle(bundle: Bundle?) {
        // A missing extra leaves items empty instead of failing.
        intent.getParcelableArrayListExtra<RecycledItem>(EXTRA_ITEMS)?.let { items.addAll(it) }
        // With 5 items, an index of 9 becomes 4 and -1 becomes 0. With no items the upper bound is
        // maxOf(-1, 0) = 0, so the index is 0 even though no page exists.
        currentIndex = intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, maxOf(items.size - 1, 0))
        adapter.items = items
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        // The adapter is set before setCurrentItem, or the pager would have no pages to move to;
        // passing false opens on the page without a scroll animation.
        pager.adapter = adapter
        pager.setCurrentItem(currentIndex, false)
        updatePageInfo()
    }

    fun updatePageInfo() {
        // currentIndex + 1 and items.size are the two format arguments, so index 0 of 5 items
        // gives 1 and 5.
        findViewById<TextView>(R.id.pageInfo).text = getString(R.string.gallery_viewer_page, currentIndex + 1, items.size)
    }

    fun showActionSheet(title: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
        // Each button runs its callback and the dialog then closes. Closing by back or by an
        // outside touch runs neither callback.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .show()
    }

    // One page: the item's file, fitted to the screen.
    class PageBinder : ItemViewBinder<RecycledItem, PageBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
            ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The page fills the pager, and FIT_CENTER keeps the whole image visible at its
                // own aspect ratio.
                scaleType = ImageView.ScaleType.FIT_CENTER
            })

        override fun onBindViewHolder(holder: ViewHolder, item: RecycledItem) {
            // Tying the Glide request to the view means a recycled holder's earlier load is
            // replaced by this one.
            Glide.with(holder.image).load(item.originalPath).into(holder.image)
        }

        class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
    }

    companion object {
        /**
         * Intent extra keys; the sender must put the list and the index under these exact names.
         */
        const val EXTRA_ITEMS = "items"
        const val EXTRA_INDEX = "index"
    }
}
