/*
 * A screen that reads a route request from the shared selection store, copies it under a second
 * key, then fills two layout containers with fragments that the ARouter library resolves by path.
 * If no request is found, the screen finishes before it creates any fragment. It also passes the
 * result of an external file picker to the file path callback held in the browser view model. It
 * clears that callback only after a cancellation or a matching successful result.
 */
package com.melvivia.filechooser

import android.app.Activity
import android.content.Intent
import android.easy.simpler.rightists.R
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.browser.web.Navigator.RouteRequest
import app.browser.web.BrowserViewModel
import app.core.BaseFragment as BaseLazyFragment
import app.core.BaseSavedStateFragment
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder
import hidden.StringDecoder as ByteStringDecoder
import task.SelectionStore

class FileChooserActivity : BaseSavedStateFragment() {
    /**
     * Layout id of the container that receives the first routed fragment.
     */
    @JvmField
    val firstContainerId = R.id.u0c

    /**
     * Layout id of the container that receives the second routed fragment.
     */
    @JvmField
    val secondContainerId = R.id.x9c

    init {
        StringDecoder.decode(byteArrayOf(), 123)
    }

    /**
     * Created on first access, which happens in onActivityResult, and scoped to this owner;
     * NewInstanceFactory requires the model to have a no-argument constructor.
     */
    private val viewModel: BrowserViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BrowserViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Before each access, the store singleton is created with a null argument if it does not
        // exist yet.
        if (SelectionStore.instance == null) {
            SelectionStore.instance = SelectionStore(null)
        }
        val key = ByteStringDecoder.decode(byteArrayOf(), 151)
        if (SelectionStore.instance == null) {
            SelectionStore.instance = SelectionStore(null)
        }
        // The safe cast turns both a missing entry and an entry of another type into null.
        val request = SelectionStore.instance!!.get(key) as? RouteRequest
        if (request == null) {
            finish()
            return
        }
        if (SelectionStore.instance == null) {
            SelectionStore.instance = SelectionStore(null)
        }
        SelectionStore.instance!!.put(StringDecoder.decode(byteArrayOf(), 47), request)

        // The hard cast throws if the route resolves to null or to something that is not a
        // BaseLazyFragment.
        val f1 =
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 123)).navigation() as BaseLazyFragment
        val f2 =
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 116)).navigation() as BaseLazyFragment
        replaceFragment(f1, firstContainerId)
        replaceFragment(f2, secondContainerId)
    }

    /**
     * Replaces whatever fragment the container currently holds; 4099 is the fade transition
     * constant.
     */
    fun replaceFragment(fragment: BaseLazyFragment, layoutId: Int) {
        supportFragmentManager.beginTransaction().apply {
            replace(layoutId, fragment)
            setTransition(4099)
            // commit() schedules the transaction asynchronously rather than running it
            // immediately.
            commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hand the picked file (or a cancellation) to the pending file chooser callback.
        val model = viewModel
        // Any result code other than OK or CANCELED returns early, so the callback stays set.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != Activity.RESULT_CANCELED) {
                return
            }
            // On cancel, null is delivered whatever the request code was.
            model.filePathCallback?.onReceiveValue(null)
        } else {
            // An OK result for another request code also leaves the callback pending.
            if (requestCode != model.fileChooserRequestCode) {
                return
            }
            val callback = model.filePathCallback
            if (callback != null) {
                val uri: Uri? = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
                // A null URI yields null; otherwise the callback gets a one-element array.
                callback.onReceiveValue(uri?.let { arrayOf(it) })
            }
        }
        // Clearing the callback ensures that a pending request is answered only once.
        model.filePathCallback = null
    }

    override fun setLayout() {
        setContentView(R.layout.y18)
    }
}
