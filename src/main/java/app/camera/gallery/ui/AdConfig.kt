/*
 * Holds a page's category items in LiveData and acts on a tapped item according to its numeric
 * action type. Construction starts loadItems at once. fetchItems reads every item and then asks
 * the repository for a count for each item's action type. handleAction first picks a title for the
 * code and sends it as an analytics event. It then navigates, requests a numbered permission, logs
 * a checker status or toggles the torch. toggleItemAt changes one item in place, redraws its row
 * and saves the whole current list in the background.
 */
package app.camera.gallery.ui

import android.content.Context
import android.easy.simpler.rightists.R
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.event.listener.Logger as Analytics
import app.permission.base.PermissionBase as PermissionRequest
import app.settings2.StoreProvider
import datasource.DataSource
import app.category.item.CategoryItem
import app.category.item.CategoryItemList
import app.dialog.CancelDialogs
import hardware.torch.TorchController
import app.lifecycle.observe.navigateToPath
import app.ui.base.mvvm.PageViewModel
import app.context.getResources as getResources2
import ui.helpers.Logger
import ui.helpers.launchInViewModel
import hidden.StringDecoder
import hidden.StringDecoder as ParamMaps
import hidden.StringDecoder as BytesDecoder

class AdConfig(
    @JvmField val repository: DataSource,
    autoRefresh: Boolean = false
) : PageViewModel() {

    @JvmField
    val itemsLiveData = MutableLiveData<CategoryItemList>()

    init {
        // Runs once per instance on the view model's scope, passing autoRefresh through to
        // loadItems.
        launchInViewModel { loadItems(this, autoRefresh) }
    }

    companion object {
        init {
            BytesDecoder.decode(byteArrayOf(), 129)
        }

        @JvmStatic
        suspend fun fetchItems(adConfig: AdConfig, force: Boolean): CategoryItemList {
            val items = adConfig.repository.loadAll(force)
            for (item in items) {
                item.pendingCount = adConfig.repository.countItems(item.actionType)
            }
            return CategoryItemList(items)
        }
    }

    fun handleAction(context: Context, item: CategoryItem) {
        // Codes 101 to 108 take a decoded title and 111 to 811 a string resource. Any other code,
        // such as 999, takes the default resource here and reaches the cancel dialog below.
        val titleRes = when (item.actionType) {
            101 -> StringDecoder.decode(byteArrayOf(), 28)
            102 -> BytesDecoder.decode(byteArrayOf(), 153)
            104 -> StringDecoder.decode(byteArrayOf(), 155)
            105 -> StringDecoder.decode(byteArrayOf(), 211)
            107 -> StringDecoder.decode(byteArrayOf(), 75)
            108 -> StringDecoder.decode(byteArrayOf(), 102)
            111 -> getResources2().getString(R.string.nvv)
            211 -> getResources2().getString(R.string.rki)
            311 -> getResources2().getString(R.string.fmd)
            411 -> getResources2().getString(R.string.c0h)
            511 -> getResources2().getString(R.string.xs4)
            611 -> getResources2().getString(R.string.twt)
            711 -> getResources2().getString(R.string.c5l)
            811 -> getResources2().getString(R.string.fpd)
            else -> getResources2().getString(R.string.x0m)
        }

        // The map is built from the title, and the title is then stored again under a decoded key.
        val params = ParamMaps.create(byteArrayOf(), 34, titleRes)
        params[StringDecoder.decode(byteArrayOf(), 182)] = titleRes

        val eventName = StringDecoder.decode(byteArrayOf(), 220)
        Analytics.instance.emitEventWithParams(eventName, params)
        params.clear()

        // A failing action falls back to the cancel dialog, like an unknown action type
        when (item.actionType) {
            101 -> navigateToPath(context, StringDecoder.decode(byteArrayOf(), 16))
            // Codes 102, 104, 105, 107 and 108 each request a different number: 30, 34, 36, 37 and
            // 38.
            102 -> PermissionRequest.getInstance().request(context, 30)
            104 -> PermissionRequest.getInstance().request(context, 34)
            105 -> PermissionRequest.getInstance().request(context, 36)
            107 -> PermissionRequest.getInstance().request(context, 37)
            108 -> PermissionRequest.getInstance().request(context, 38)
            111 -> {
                try {
                    // Every branch that uses the checker builds a new store through createStore,
                    // and the result is only logged.
                    val status = StoreProvider.createStore().permissionChecker().isActive(context)
                    Logger.log(StringDecoder.decode(byteArrayOf(), 155), StringDecoder.decode(byteArrayOf(), 27) + status)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CancelDialogs.show(context)
                }
            }
            211 -> {
                try {
                    val status = StoreProvider.createStore().permissionChecker().isAllowed(context)
                    Logger.log(BytesDecoder.decode(byteArrayOf(), 250), StringDecoder.decode(byteArrayOf(), 237) + status)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CancelDialogs.show(context)
                }
            }
            311 -> {
                // This branch and those for 411, 611, 711 and 811 have no try block, so an
                // exception from the checker reaches the caller instead of the dialog.
                val status = StoreProvider.createStore().permissionChecker().isGranted(context)
                Logger.log(BytesDecoder.decode(byteArrayOf(), 178), StringDecoder.decode(byteArrayOf(), 92) + status)
            }
            411 -> {
                val status = StoreProvider.createStore().permissionChecker().isEnabled(context)
                Logger.log(StringDecoder.decode(byteArrayOf(), 129), StringDecoder.decode(byteArrayOf(), 229) + status)
            }
            511 -> {
                // The torch state is read once before acting, so an off torch is turned on and an
                // on torch is turned off.
                val isENABLED = TorchController.torchOn
                try {
                    if (!isENABLED) {
                        TorchController.turnOn()
                    } else {
                        TorchController.turnOff()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CancelDialogs.show(context)
                }
            }
            611 -> {
                val status = StoreProvider.createStore().permissionChecker().isReady(context)
                Logger.log(StringDecoder.decode(byteArrayOf(), 40), StringDecoder.decode(byteArrayOf(), 193) + status)
            }
            711 -> {
                val status = StoreProvider.createStore().permissionChecker().isAvailable(context)
                Logger.log(BytesDecoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 78) + status)
            }
            811 -> {
                val status = StoreProvider.createStore().permissionChecker().isSupported(context)
                Logger.log(BytesDecoder.decode(byteArrayOf(), 214), BytesDecoder.decode(byteArrayOf(), 241) + status)
            }
            else -> CancelDialogs.show(context)
        }
    }

    fun toggleItemAt(adapter: RecyclerView.Adapter<*>, position: Int, categoryItem: CategoryItem) {
        // These changes go to the passed object itself, and notifyItemChanged redraws only that
        // position.
        categoryItem.lastUpdate = System.currentTimeMillis()
        categoryItem.dirty = !categoryItem.dirty
        adapter.notifyItemChanged(position)

        launchInViewModel {
            // The task returns without saving when the LiveData has no value. Otherwise it saves
            // every item in the current list, so the toggled item is stored only if it is in that
            // list.
            val items = itemsLiveData.value?.items ?: return@launchInViewModel
            repository.saveAll(items)
        }
    }
}
