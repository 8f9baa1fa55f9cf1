/*
 * Runs a card-swipe picker: RecordData cards sit in a stack backed by queuedItems, and swipes pass
 * from touchCallback to swipeListener and then to SwipedItemHandler. A bottom sheet shows
 * RecordSelection entries from allItems in a 3-column grid. The sheet expands when the selected
 * count hits a multiple of 9 or reachedEnd is set. When the stack empties with nothing selected, a
 * Lottie animation plays and an ad under sessionKey is shown when it ends. viewResult then hands
 * initPos and selectedSize to ResultActivity. sheetBehavior is lateinit and is set in
 * initListeners, so expandIfPageFull and the sheet callbacks must run after that.
 */
package com.belnoro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.easy.simpler.rightists.R
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import di.gson.ServiceModule as AppComponentImpl
import app.core.AppContextHolder as ComponentHolder
import app.event.listener.Logger
import app.logging.debug
import app.logging.info
import app.cache.dao.PrefsStore
import app.ui.base.mvvm.BaseBindingActivity as BaseActivity
import app.lifecycle.observe.ViewClicks as ClickUtils
import app.feature.picker.data.ItemRepository
import app.feature.picker.databinding.ActivityItemPickerBinding
import app.download.RecordData
import app.download.RecordSelection
import app.flow.callbacks.ResultConsumer as AdFinishedCallback
import app.flow.callbacks.EmptyStackHandler as BackImageClickListener
import app.flow.callbacks.SelectedItemsClick as BottomButtonClickListener
import app.flow.callbacks.FinishAction as DialogDismissAction
import app.flow.callbacks.NoopAction as EmptyAction
import app.flow.callbacks.ItemsObserver
import app.flow.callbacks.MoveFirstItemClick as LeftButtonClickListener
import app.flow.callbacks.ViewClickHandler as MiddleButtonClickListener
import app.flow.callbacks.ConsentResultHandler as RequestGrantedAction
import app.flow.callbacks.LoadPagesLambda as RightButtonClickListener
import app.flow.callbacks.DurationObserver as SelectedSizeObserver
import app.flow.callbacks.ImageHolderFactory as SelectionBinder
import app.flow.callbacks.CollapseSheetLambda as SheetTextClickListener
import app.flow.callbacks.ItemStateLambda as SwipedItemHandler
import app.feature.picker.ui.binder.ItemBinder
import app.feature.picker.ui.card.CardStackLayoutManager
import app.feature.picker.ui.card.CardSwipeListener
import app.feature.picker.ui.card.CardTouchCallback
import app.ui.dialog.action.ActionDialogFragment as ExitConfirmDialog
import app.feature.picker.ui.viewmodel.ItemPickerViewModel
import app.ads.AdManager
import ads.nativead.holder.AdViewHolder as ViewAdContainer
import app.event.listener.Logger as EventTracker
import com.drakeet.multitype.MultiTypeAdapter
import app.permission.request.LaunchConfig as RequestBuilder
import hidden.StringDecoder as StringTable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elrarix.ResultActivity
import hidden.StringDecoder
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.absoluteValue
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * Layout and view model types come from getLayoutId and createViewModel; the base class drives
 * handleBundle and initListeners.
 */
class ItemPickerActivity : BaseActivity<ActivityItemPickerBinding, ItemPickerViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_POS = 0
    }

    // 第一个参数未被使用
    fun showDialogFragment(
        onDismiss: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        // A new dialog is built on every call, so nothing is kept between back presses.
        val dialog = ExitConfirmDialog()
        // With no confirm action given, confirming falls through to EmptyAction.
        dialog.onConfirmListener = onConfirm ?: EmptyAction
        // Cancel is always bound to DialogDismissAction for this activity, whatever the caller
        // passes.
        dialog.onCancelListener = DialogDismissAction(this)
        // The tag from StringDecoder identifies the fragment in supportFragmentManager.
        dialog.showDialog(
            supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 153)
        )
    }

    /**
     * Read in viewResult and sent as an extra to ResultActivity.
     */
    var initPos = 0
    /**
     * Card stack contents, shared with touchCallback; onBackPressed and reportFirstItem branch on
     * whether it is empty.
     */
    val queuedItems = LinkedList<RecordData>()
    /**
     * Its size drives updateSheetHeight tiers, expandIfPageFull, the label chosen on expand and
     * the branch in onSwipedClear.
     */
    val selectedItems = LinkedList<RecordData>()
    /**
     * Backing list for the sheet grid; selected entries are summed on expand.
     */
    val allItems = LinkedList<RecordSelection>()
    val recentItems = LinkedList<RecordData>()
    val visibleIndices = LinkedList<Int>()
    /**
     * The same key is used to preload and later show the ad, so both calls refer to one slot.
     */
    val sessionKey =
        StringDecoder.decode(byteArrayOf(), 123)
    /**
     * Overwritten just before each analytics event and sent as that event's parameter.
     */
    var currentLabel =
        ""

    /**
     * First access also builds recyclerAdapter, because the callback is constructed with it and
     * with queuedItems.
     */
    val touchCallback by lazy { CardTouchCallback<RecordData>(recyclerAdapter, queuedItems) }
    /**
     * Holders created by ItemBinder are the ItemBinder.ViewHolder that withItemHolder casts to.
     */
    val recyclerAdapter by lazy {
        MultiTypeAdapter()
            .apply {
                register(RecordData::class.java, ItemBinder())
            }
    }
    /**
     * The unchecked cast to Class<Any> lets register accept SelectionBinder for RecordSelection.
     */
    val pickerAdapter by lazy {
        MultiTypeAdapter()
            .apply {
                register(
                    RecordSelection::class.java as Class<Any>,
                    SelectionBinder(R.layout.item_selected_record, this@ItemPickerActivity)
                )
            }
    }

    override fun handleBundle(bundle: Bundle?) {
        // Observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.items.observe(this, ItemsObserver(this))
        viewModel.selectedSize.observe(this, SelectedSizeObserver(this))
        window.apply {
            statusBarColor = Color.WHITE
            navigationBarColor = Color.WHITE
            // OR keeps the existing flags and adds the light status bar flag, so icons draw dark
            // on the white bar.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or decorView.systemUiVisibility
        }
        window.attributes.apply {
            // Unlike the line above, this replaces the attributes' flags outright rather than
            // adding to them.
            systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            // Assigning the params back through window.attributes is what makes the window apply
            // the change.
            window.attributes = this
        }
        EventTracker.instance.emitEvent(
            StringTable.decode(byteArrayOf(), 69)
        )
    }

    /**
     * ViewModelProvider returns the existing instance after a configuration change, so the factory
     * and its new ItemRepository are used only on first creation.
     */
    override fun createViewModel() = ViewModelProvider(
        this, ItemPickerViewModel.Factory(ItemRepository())
    )[ItemPickerViewModel::class.java]

    /**
     * Receives callbacks from touchCallback once initListeners assigns it as its listener.
     */
    val swipeListener =
        object : CardSwipeListener<RecordData> {
            // Called when the stack has been swiped empty: logs an event, asks for more items,
            // then either plays the outro or expands the sheet.
            override fun onSwipedClear() {
                currentLabel =
                    StringTable.decode(byteArrayOf(), 122)
                val label = currentLabel
                val properties = ArrayMap<String, String>()
                properties[StringTable.decode(byteArrayOf(), 12)] = label
                EventTracker.instance.emitEventWithParams(
                    StringDecoder.decode(byteArrayOf(), 200),
                    properties,
                )
                properties.clear()
                viewModel.loadNextItems()
                // With nothing selected the animation and ad path starts; otherwise reachedEnd
                // makes expandIfPageFull always expand.
                if (selectedItems.size == 0) {
                    playIntroAnimation()
                } else {
                    reachedEnd = true
                    expandIfPageFull()
                }
            }

            override fun onSwiped(
                holder: RecyclerView.ViewHolder?,
                item: RecordData,
                direction: Int,
            ) {
                // Acts only when the holder is an ItemBinder.ViewHolder; direction and item go to
                // SwipedItemHandler.
                withItemHolder(holder, SwipedItemHandler(this@ItemPickerActivity, direction, item))
            }

            override fun onSwiping(
                holder: RecyclerView.ViewHolder?,
                ratio: Float,
                direction: Int,
            ) {
                withItemHolder(holder) { itemHolder ->
                    Logger.debug(
                        StringDecoder.decode(byteArrayOf(), 158),
                        StringDecoder.decode(byteArrayOf(), 26) + ratio
                    )
                    // The card fades by at most 15%: ratio 0 gives alpha 1.0, ratio ±1 gives 0.85.
                    itemHolder.binding.cardContent.alpha = 1 - abs(ratio) * 0.15f
                    // 1 表示未滑动，4 向左滑动，8 向右滑动
                    when (direction) {
                        1 -> {
                            itemHolder.binding.rightSwipeIcon.alpha = 0f
                            itemHolder.binding.leftSwipeIcon.alpha = 0f
                        }
                        // At ratio 0 only the left icon is hidden; the right icon keeps whatever
                        // alpha it had.
                        4 -> if (ratio == 0f) {
                            itemHolder.binding.leftSwipeIcon.alpha = 0f
                        } else {
                            // The icon jumps to 0.5 as soon as movement starts and grows with
                            // distance, e.g. ratio -0.3 gives 0.8.
                            itemHolder.binding.leftSwipeIcon.alpha = abs(ratio) + 0.5f
                            itemHolder.binding.rightSwipeIcon.alpha = 0f
                        }
                        8 -> if (ratio != 0f) {
                            itemHolder.binding.leftSwipeIcon.alpha = 0f
                            // Mirrors the left case, e.g. ratio 0.4 gives 0.9 on the right icon.
                            itemHolder.binding.rightSwipeIcon.alpha = abs(ratio) + 0.5f
                        } else {
                            itemHolder.binding.rightSwipeIcon.alpha = 0f
                        }
                    }
                }
            }
        }
    /**
     * Set in initListeners; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Set true in onSwipedClear when something is selected and cleared in applyUnlockReward; while
     * true the sheet expands, shows the limit title and raises the dialog on collapse.
     */
    var reachedEnd = false

    override fun initListeners() {
        // Errors from the request go to Functions.ON_ERROR_MISSING, which reports them to
        // RxJavaPlugins instead of handling them here.
        RequestBuilder(this)
            .request(
                StringDecoder.decode(byteArrayOf(), 233),
                StringTable.decode(byteArrayOf(), 23)
            )
            .subscribe(RequestGrantedAction(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        binding.itemList.itemAnimator = DefaultItemAnimator()
        // The listener is assigned before the helper is attached so the first swipe already
        // reaches swipeListener.
        touchCallback.listener = swipeListener
        val callback = ItemTouchHelper(touchCallback)
        // The layout manager receives the ItemTouchHelper so it can work with the same drag
        // callback.
        binding.itemList.layoutManager =
            CardStackLayoutManager(binding.itemList, callback)
        binding.itemList.adapter = recyclerAdapter
        // Attached after the adapter and layout manager are in place on itemList.
        callback.attachToRecyclerView(binding.itemList)
        // Each button gets a single-click wrapper whose handler is bound to this activity.
        ClickUtils.setOnSingleClick(binding.leftButton, LeftButtonClickListener(this))
        ClickUtils.setOnSingleClick(binding.middleButton, MiddleButtonClickListener(this))
        ClickUtils.setOnSingleClick(binding.rightButton, RightButtonClickListener(this))
        ClickUtils.setOnSingleClick(binding.bottomButton, BottomButtonClickListener(this))
        ClickUtils.setOnSingleClick(binding.sheetActionText, SheetTextClickListener(this))
        ClickUtils.setOnSingleClick(binding.backImage, BackImageClickListener(this))
        // BottomSheetBehavior.from throws if bottomSheet is not a CoordinatorLayout child with a
        // bottom-sheet behavior.
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        sheetBehavior.setBottomSheetCallback(sheetCallback)
        binding.bottomSheet.layoutParams.apply {
            val appResources = (ComponentHolder.component as AppComponentImpl).contextProvider.get().resources
            // Converts 55dp to pixels with +0.5 rounding, e.g. density 2.75 gives 151.75 and then
            // 151.
            height = (appResources.displayMetrics.density * 55f + 0.5f).toInt()
            binding.bottomSheet.layoutParams = this
        }
        // Integer division gives 3 columns.
        binding.sheetGrid.layoutManager = GridLayoutManager(this, 9 / 3)
        binding.sheetGrid.adapter = pickerAdapter
        // Applies the tier for the current selection count; with none selected it repeats the 55dp
        // height set above.
        updateSheetHeight()
    }

    val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only EXPANDED, COLLAPSED and HIDDEN change state; DRAGGING and SETTLING just log.
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> Logger.debug(
                    StringTable.decode(byteArrayOf(), 65),
                    StringDecoder.decode(byteArrayOf(), 69)
                )
                BottomSheetBehavior.STATE_SETTLING -> Logger.debug(
                    StringDecoder.decode(byteArrayOf(), 115),
                    StringTable.decode(byteArrayOf(), 231)
                )
                BottomSheetBehavior.STATE_EXPANDED -> {
                    var totalCount = 0L
                    // Sums record.timestamp over selected entries only and posts it as
                    // selectedSize, e.g. 100 and 250 give 350.
                    for (item in allItems) { if (item.selected) totalCount += item.record.timestamp }
                    // postValue delivers on the main thread later, so observers see the total
                    // after this callback returns.
                    viewModel.selectedSize.postValue(totalCount)
                    pickerAdapter.items = allItems
                    pickerAdapter.notifyDataSetChanged()
                    // An empty grid collapses straight away; that collapse runs the COLLAPSED
                    // branch below.
                    if (pickerAdapter.items.isEmpty()) {
                        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        return
                    }
                    binding.sheetOverlay.isClickable = true
                    when {
                        // The count tip shows unless there are exactly 27 items or reachedEnd is
                        // set, e.g. 12 items with more to come shows the count 12 as HTML.
                        pickerAdapter.items.size != 9 * 3 && !reachedEnd ->
                            binding.sheetTitle.text = Html.fromHtml(
                                getString(R.string.selected_count_tip, pickerAdapter.items.size)
                            )
                        else -> binding.sheetTitle.text = getString(R.string.selection_limit_tip)
                    }
                    binding.sheetPeekBar.alpha = 0f
                    currentLabel =
                        when (selectedItems.size) {
                            9 * 2 ->
                                StringTable.decode(byteArrayOf(), 248)
                            9 * 1 ->
                                StringDecoder.decode(byteArrayOf(), 17)
                            9 * 3 ->
                                StringTable.decode(byteArrayOf(), 50)
                            else ->
                                StringTable.decode(byteArrayOf(), 118)
                        }
                    val label = currentLabel
                    val properties = ArrayMap<String, String>()
                    properties[StringTable.decode(byteArrayOf(), 12)] = label
                    EventTracker.instance.emitEventWithParams(
                        StringDecoder.decode(byteArrayOf(), 200),
                        properties,
                    )
                    properties.clear()
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    Logger.debug(
                        StringDecoder.decode(byteArrayOf(), 127),
                        StringDecoder.decode(byteArrayOf(), 179)
                    )
                    // Once collapsed, the overlay stops catching touches so the list beneath is
                    // usable.
                    binding.sheetOverlay.isClickable = false
                    // At 27 items or after reachedEnd, collapsing raises the exit dialog, and
                    // confirming it re-expands the sheet.
                    if (pickerAdapter.items.size == 9 * 3 || reachedEnd) showDialogFragment(
                        onConfirm = { sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
                    )
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    Logger.debug(
                        StringTable.decode(byteArrayOf(), 208),
                        StringDecoder.decode(byteArrayOf(), 72),
                    )
                    // Forcing COLLAPSED means the sheet never stays hidden.
                    sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Collapsed (offset 0) gives peek bar 1 and overlay 0; halfway (offset 0.5) gives 0.5
            // each; expanded reverses them.
            val reverseOffset = (slideOffset - 1).absoluteValue
            binding.sheetOverlay.alpha = slideOffset
            binding.sheetPeekBar.alpha = reverseOffset
            binding.sheetActionText.alpha = slideOffset
        }
    }

    /**
     * 增加播放动效
     */
    fun playIntroAnimation() {
        // Preloading before the animation gives the ad the animation's length to load under the
        // same key used in show.
        AdManager.getInstance().preload(sessionKey)
        binding.bottomSheet.visibility = View.GONE
        setListVisibility(View.GONE)
        setFooterVisibility(View.GONE)
        binding.animationContainer.visibility = View.VISIBLE
        binding.lottieView.visibility = View.VISIBLE
        binding.animationMask.visibility = View.VISIBLE
        binding.leftButton.alpha = 0f
        binding.middleButton.alpha = 0f
        binding.rightButton.alpha = 0f
        // A clickable container swallows touches so views beneath it cannot be used during the
        // animation.
        binding.animationContainer.isClickable = true
        binding.lottieView.setAnimation(R.raw.finish_animation)
        // Old listeners are removed first, so repeated calls (for example from applyUnlockReward)
        // do not stack several ad shows.
        binding.lottieView.removeAllAnimatorListeners()
        binding.lottieView.addAnimatorListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The ad is shown only after the animation ends; closing it runs
                    // AdFinishedCallback for this activity.
                    AdManager.getInstance().show(
                        sessionKey,
                        ViewAdContainer(binding.adContainer),
                        this@ItemPickerActivity,
                        onClosed = AdFinishedCallback(this@ItemPickerActivity),
                    )
                }
            }
        )
        binding.lottieView.playAnimation()
    }

    fun viewResult() {
        // finish only marks the activity as finishing, so the startActivity below still runs from
        // it.
        finish()
        Intent(this@ItemPickerActivity, ResultActivity::class.java)
            .apply {
                putExtra(
                    StringTable.decode(byteArrayOf(), 188),
                    initPos,
                )
                putExtra(
                    StringTable.decode(byteArrayOf(), 94),
                    viewModel.selectedSize.value,
                )
            }
            .also { startActivity(it) }
    }

    // 保存首个条目，重新播放动画并累计已选大小
    fun applyUnlockReward() {
        // Saves the head of the queue first, then resets reachedEnd before replaying the
        // animation.
        reportFirstItem()
        reachedEnd = false
        playIntroAnimation()
        // Throws if selectedSize has never received a value.
        val selectedSize = viewModel.selectedSize.value!!
        val savedSize = viewModel.repository().totalSize()
        // Stores this session's selected size plus the repository total under one preference key.
        PrefsStore.putLong(
            StringTable.decode(byteArrayOf(), 149),
            selectedSize + savedSize,
        )
    }

    // 保存队列中的第一个条目，队列为空时加载下一批
    fun reportFirstItem() {
        // A non-empty queue saves its first item; an empty one asks the view model for more.
        when (queuedItems.size > 0) {
            true -> {
                queuedItems.first.let {
                    val value: Any = it
                    // A CharSequence is stored as its text; anything else is serialized with the
                    // component's jsonProvider.
                    val itemJson: String =
                        when (value) {
                            is CharSequence -> value.toString()
                            else -> (ComponentHolder.component as AppComponentImpl).jsonProvider.get().toJson(value)
                        }
                    PrefsStore.putString(
                        StringTable.decode(byteArrayOf(), 199),
                        itemJson,
                    )
                }
            }
            false -> viewModel.loadNextItems()
        }
    }

    // 按已选数量调整底部面板高度
    fun updateSheetHeight() {
        // Height tiers: 0 gives 55dp, 1–3 gives 288dp, 4–6 gives 392dp and 7 or more gives 496dp;
        // e.g. 5 items at density 3 gives 1176.5, then 1176px.
        val size = selectedItems.size
        val layoutParams = binding.bottomSheet.layoutParams
        if (size == 0) {
            val appResources = (ComponentHolder.component as AppComponentImpl).contextProvider.get().resources
            layoutParams.height = (appResources.displayMetrics.density * 55f + 0.5f).toInt()
            binding.sheetPeekBar.visibility = View.GONE
            binding.sheetHeader.visibility = View.GONE
            binding.sheetHeader.alpha = 0f
        } else {
            if (size <= 3) {
                val appResources = (ComponentHolder.component as AppComponentImpl).contextProvider.get().resources
                layoutParams.height = (appResources.displayMetrics.density * 288f + 0.5f).toInt()
                // Only the 1–3 tier makes the peek bar visible; the higher tiers leave its
                // visibility unchanged.
                binding.sheetPeekBar.visibility = View.VISIBLE
            } else if (size <= 6) {
                val appResources = (ComponentHolder.component as AppComponentImpl).contextProvider.get().resources
                layoutParams.height = (392f * appResources.displayMetrics.density + 0.5f).toInt()
            } else if (size > 6) {
                val appResources = (ComponentHolder.component as AppComponentImpl).contextProvider.get().resources
                layoutParams.height = (496f * appResources.displayMetrics.density + 0.5f).toInt()
            }
            binding.sheetHeader.visibility = View.VISIBLE
            binding.sheetHeader.alpha = 1f
        }
        // Reassigning the params makes the view request a new layout with the changed height.
        binding.bottomSheet.layoutParams = layoutParams
    }

    fun withItemHolder(
        holder: RecyclerView.ViewHolder?,
        block: (ItemBinder.ViewHolder) -> Unit,
    ) {
        // A null holder or any other holder type is skipped without calling block.
        val itemHolder = holder as? ItemBinder.ViewHolder
        if (itemHolder != null) {
            block(itemHolder)
        }
    }

    fun setFooterVisibility(visibility: Int) {
        binding.footerStart.visibility = visibility
        binding.footerEnd.visibility = visibility
    }

    fun wrapSelection(record: RecordData): RecordSelection = RecordSelection(record)

    fun expandIfPageFull() {
        // Expands at every multiple of 9, e.g. 9 or 18 but not 10; with reachedEnd set it always
        // expands, and the height is updated either way.
        if (selectedItems.size % 9 == 0 || reachedEnd) {
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        updateSheetHeight()
    }

    fun setListVisibility(visibility: Int) {
        binding.itemList.visibility = visibility
        binding.leftButton.visibility = visibility
        binding.middleButton.visibility = visibility
        binding.rightButton.visibility = visibility
        // The sheet header is hidden and shown together with the list and its three buttons.
        binding.sheetHeader.visibility = visibility
    }

    override fun getLayoutId() = R.layout.activity_item_picker

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when {
            // Only request code 100 is handled; a result of OK grants the reward and anything else
            // only logs.
            requestCode == 100 ->
                when {
                    resultCode ==
                            RESULT_OK -> {
                        Logger.info(
                            StringDecoder.decode(byteArrayOf(), 209),
                            StringTable.decode(byteArrayOf(), 70),
                        )
                        applyUnlockReward()
                    }
                    else ->
                        Logger.debug(
                            StringDecoder.decode(byteArrayOf(), 101),
                            StringDecoder.decode(byteArrayOf(), 75),
                        )
                }
        }
        // Runs for every request code after the branch above.
        super.onActivityResult(
            requestCode,
            resultCode,
            data,
        )
    }

    /**
     * An empty stack exits normally; otherwise the exit dialog appears, and confirming it does
     * nothing.
     */
    override fun onBackPressed() = when (queuedItems.size == 0) {
        true -> super.onBackPressed()
        false -> showDialogFragment()
    }

}
