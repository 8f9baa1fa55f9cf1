/*
 * Dialog that lays out DownloadTask items in a two-column grid, sized from dp values scaled to
 * screen density. Taps on items go from the lazy adapter to AdapterItemClickListener, which logs,
 * dismisses and forwards to the public listener field. The close button goes through
 * DialogDismissClickListener. createBinding wires these pieces into the inflated layout.
 */
package app.ui.animation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.core.AppContextHolder
import app.context.DefaultContextProvider as ServiceModuleImpl
import app.ui.drawable.SolidRectDrawable
import app.cache.source.PageCacheSource
import app.ui.base.ClickDispatcher
import app.ui.adapter2.ArticleAdapter
import app.main.feature.databinding.ProductGridBinding
import app.download.DownloadTask
import com.drakeet.multitype.MultiTypeAdapter

class ProductGridFragment : PageCacheSource() {

    /**
     * Built on first access, which happens in createBinding. ArticleAdapter renders each
     * DownloadTask, and its clicks are bound back to this fragment.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(DownloadTask::class.java, ArticleAdapter().apply {
                listener = AdapterItemClickListener(this@ProductGridFragment)
            })
        }
    }

    // Sizes are given in dp and converted to pixels
    override fun getDialogWidth(): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0, 312 dp gives
        // 624.5, which becomes 624 px.
        return (312 * (AppContextHolder.serviceModule as ServiceModuleImpl).contextRef.get().resources.displayMetrics.density + 0.5f).toInt()
    }

    override fun getDialogHeight(): Int {
        // Same conversion as the width: at density 3.0, 473 dp gives 1419.5, which becomes 1419
        // px.
        return (473 * (AppContextHolder.serviceModule as ServiceModuleImpl).contextRef.get().resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Assigned only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProductGridBinding

    /**
     * Read by AdapterItemClickListener after the dialog is dismissed; while it is null, item taps
     * only log and close.
     */
    var listener: ClickDispatcher.OnItemClickListener<DownloadTask>? = null
    var items: MutableList<DownloadTask> = ArrayList<DownloadTask>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        ProductGridBinding.inflate(inflater, container, false).also { this.binding = it }.let { binding ->
            binding.button.setOnClickListener(DialogDismissClickListener(this))
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL).apply {
                // The divider drawable is built from 7 dp, converted with the same rounding as the
                // dialog size.
                setDrawable(SolidRectDrawable((7 * (AppContextHolder.serviceModule as ServiceModuleImpl).contextRef.get().resources.displayMetrics.density + 0.5f).toInt()))
            })
            binding.recyclerView.adapter = adapter

            return binding
        }
    }

    companion object

}
