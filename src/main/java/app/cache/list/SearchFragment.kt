/*
 * Search screen that binds the activity-shared CachedListViewModel into the search bar, restores
 * stashed status text, observes search triggers and starts a list load. Once the view first
 * exists, it wires the input field and buttons to listener classes and lists SearchQuery items in
 * a flexbox grid. Each listener holds this fragment and reaches back into its binding and view
 * model, so they work only while the binding exists.
 */
package app.cache.list

import android.easy.simpler.rightists.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.core.BindingFragment
import app.core.ScreenMetrics
import task.SelectionStore
import app.ui.adapter.DiffAdapter
import app.ui.drawable.SolidRectDrawable
import app.ui.ids.binding.SearchBarBinding
import app.widget.decoration.SpacingDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import hidden.StringDecoder
import kotlinx.coroutines.launch
import app.cache.list.SearchResultObserver as ListStateObserver
import app.cache.list.SearchResultAdapter as KeywordItemBinder
import app.cache.list.ActivityResultConsumer as KeywordClickCallback

class SearchFragment : BindingFragment<SearchBarBinding>() {

    companion object

    /**
     * Scoped to the activity, so fragments in the same activity share one CachedListViewModel; it
     * is resolved on first access, which needs the fragment attached.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(CachedListViewModel::class.java)
    }
    val viewModel: CachedListViewModel get() = viewModelLazy.value

    val adapter = DiffAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchBarBinding {
        return SearchBarBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (biding as SearchBarBinding).viewModel = viewModel

        // Creates the process-wide SelectionStore on first use; later calls reuse that instance.
        if (SelectionStore.instance == null) {
            SelectionStore.instance = SelectionStore()
        }
        val store = SelectionStore.instance!!

        // 取出暂存的文本，非空时写入 viewModel
        val statusText = store.get(StringDecoder.decode(byteArrayOf(), 111))
            .takeIf { (it as? CharSequence)?.isNotEmpty() == true } as? CharSequence

        statusText?.let { viewModel.statusText.value = it }
        viewModel.searchTrigger.observe(viewLifecycleOwner, ListStateObserver(this))

        val model = viewModel
        // Loading runs in the view model's scope, so it is not tied to this fragment's view and is
        // cancelled only when the view model is cleared.
        model.viewModelScope.launch {
            ListLoader(model).load()
        }
    }

    override fun onFirstViewCreated() {
        (biding as SearchBarBinding).searchInput.setOnEditorActionListener(ImeActionListener(this))
        (biding as SearchBarBinding).callbackButton.setOnClickListener(CallbackClickListener(this))
        (biding as SearchBarBinding).searchButton.setOnClickListener(SearchClickListener(this))
        (biding as SearchBarBinding).closeButton.setOnClickListener(SearchClickListener2(this))

        // Each SearchQuery item is drawn by the result binder, and clicks on it come back to this
        // fragment through the callback.
        adapter.register(SearchQuery::class as kotlin.reflect.KClass<Any>, KeywordItemBinder(KeywordClickCallback(this)))

        val resultsRecycler = (biding as SearchBarBinding).resultsRecycler
        resultsRecycler.layoutManager = FlexboxLayoutManager(requireContext())
        val spacingDecoration = SpacingDecoration(requireContext())
        // 间距尺寸只读取一次并缓存
        if (ScreenMetrics.cachedValue == 0) {
            ScreenMetrics.cachedValue = ScreenMetrics.context
                .resources.getDimensionPixelOffset(R.dimen.keyword_spacing)
        }
        val dividerHeight = ScreenMetrics.cachedValue
        spacingDecoration.divider = SolidRectDrawable(dividerHeight)
        resultsRecycler.addItemDecoration(spacingDecoration)
        // Lets items draw into the recycler's padding area instead of being clipped at it.
        resultsRecycler.clipToPadding = false
        resultsRecycler.adapter = adapter
    }

    /**
     * Posted to the input's message queue, so focus and keyboard are requested after the current
     * work rather than during this call.
     */
    override fun onAction() {
        (biding as SearchBarBinding).searchInput.post(ShowKeyboardRunnable(this))
    }
}
