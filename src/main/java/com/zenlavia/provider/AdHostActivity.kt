/*
 * Hosts one ad load in a full-screen activity and reports a result to a callback that was
 * registered beforehand under a string key. A caller puts a callback into pendingPages and starts
 * the activity with LaunchParams in the intent. initData reads those params, takes and removes the
 * callback for that key, and asks the ad manager to load into the layout's frame. If the params
 * are missing, the key is empty or no callback is registered, it logs and finishes. On destroy the
 * callback receives pendingResult, or a default entry built from the key.
 */
package com.zenlavia.provider

import android.content.Intent
import android.easy.simpler.rightists.R
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.ads.AdManager as BoostFragment
import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.cache.entry.request.EntryStatus as EventInfo
import app.logging.BaseLogger
import app.media.model.Consumer2
import hidden.StringDecoder as StringBuilders
import hidden.StringDecoder as TextCipher
import app.sysinfo.ServerKeys
import app.ui.base.binding.BaseBindingActivity
import app.ui.base2.BaseViewModel
import app.ui.base2.MainViewModel
import app.ui.binding.BaseLayoutBinding
import ads.nativead.holder.AdStateConsumer
import ads.nativead.holder.AdViewHolder
import app.sdk.core.feature.ads.holder.NativeHolderConsumer as ParamsConsumer
import hidden.StringDecoder
import kotlinx.android.parcel.Parcelize

class AdHostActivity : BaseBindingActivity() {
    /**
     * Set by initData; stays null if the intent extra is missing or is not a LaunchParams.
     */
    var params: LaunchParams? = null
    /**
     * Claimed from pendingPages in initData and cleared in onDestroy before it is invoked, so one
     * page delivers to it at most once.
     */
    var resultCallback: Consumer2<CacheEntry<CacheRequest>>? = null
    /**
     * False until the first onResume, so onResume can tell the first showing apart from a later
     * return.
     */
    var resumed: Boolean = false
    /**
     * Result handed to the callback on destroy; when it is still null, a default entry is built
     * instead.
     */
    var pendingResult: CacheEntry<CacheRequest>? = null

    @Parcelize
    data class LaunchParams(
        val key: String,
        val fullScreen: Boolean = true,
        var cancellable: Boolean = false,
        val pageTitle: String? = null,
        val extraData: String? = null,
        val backgroundColor: Int = 0
    ) : Parcelable {
        // Written by hand: the parcelize compiler plugin that @Parcelize relies on is not available to this build.
        override fun describeContents(): Int = 0

        /**
         * Field order and the 1/0 encoding of the booleans must match createFromParcel exactly, or
         * every later field is read from the wrong position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeInt(if (fullScreen) 1 else 0)
            dest.writeInt(if (cancellable) 1 else 0)
            dest.writeString(pageTitle)
            dest.writeString(extraData)
            dest.writeInt(backgroundColor)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LaunchParams> = object : Parcelable.Creator<LaunchParams> {
                // Reads in the same order as writeToParcel; a null key string becomes an empty
                // key, which initData then rejects.
                override fun createFromParcel(source: Parcel): LaunchParams = LaunchParams(
                    source.readString() ?: "", source.readInt() != 0, source.readInt() != 0,
                    source.readString(), source.readString(), source.readInt()
                )

                override fun newArray(size: Int): Array<LaunchParams?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Static, so entries outlive any single activity; an entry is removed only when a page with
     * its key claims it.
     */
    companion object {
        // Callbacks waiting for the page that is opened with the matching key.
        val pendingPages: HashMap<String, Consumer2<CacheEntry<CacheRequest>>> =
            hashMapOf()

        init {
            StringDecoder.decode(byteArrayOf(), 232)
            TextCipher.decode(byteArrayOf(), 162)
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()

        val rc = resultCallback
        resultCallback = null

        if (rc != null) {
            // The scene string sent with the default result depends on whether the page was
            // cancellable.
            val scene = if (params?.cancellable == true) {
                TextCipher.decode(byteArrayOf(), 13)
            } else {
                StringDecoder.decode(byteArrayOf(), 11)
            }

            val self = pendingResult ?: CacheEntry(
                CacheRequest(params?.key ?: ""),
                EventInfo.DEFAULT,
                scene
            )

            rc.accept(self)
        }
    }

    override val layoutId: Int
        get() = R.layout.e7z

    override fun onResume() {
        super.onResume()

        // For a non-cancellable page, the first onResume only sets resumed; if the user leaves
        // (for example by opening the ad) and comes back, the second onResume finishes the page.
        if (params?.cancellable != true && resumed) finish()
        resumed = true
    }

    override fun initData(bundle: Bundle?) {
        val launchParams = intent.getParcelableExtra<Parcelable>(
            TextCipher.decode(byteArrayOf(), 244)
        ) as? LaunchParams

        this.params = launchParams

        val paramKey = launchParams?.key

        if (launchParams != null && paramKey != null && paramKey.isNotEmpty()) {
            // Needs both params and a non-empty key; otherwise the else branch logs the params and
            // key.
            resultCallback = pendingPages[launchParams.key]

            val cb = resultCallback
            if (cb != null) {
                // Removing the entry means a second launch with the same key finds no callback and
                // closes at once.
                pendingPages.remove(launchParams.key)

                BoostFragment.getInstance().requestLoad(
                    paramKey,
                    AdViewHolder((binding as BaseLayoutBinding).frameLayout),
                    this,
                    ParamsConsumer(launchParams),
                    AdStateConsumer(this, launchParams)
                )
                // Returning here skips finish, so the page stays open while the ad loads and
                // shows.
                return
            } else {
                BaseLogger.log(
                    ServerKeys.instance,
                    TextCipher.decode(byteArrayOf(), 172),
                    StringDecoder.decode(byteArrayOf(), 175)
                )
            }
        } else {
            val kvStore = ServerKeys.instance
            val scene = StringDecoder.decode(byteArrayOf(), 232)
            val builder = StringBuilder()
            builder.append(TextCipher.decode(byteArrayOf(), 44))
            builder.append(launchParams)
            StringBuilders.appendDecoded(byteArrayOf(), 248, builder, paramKey)
            val what = StringBuilders.appendDecodedAndBuild(byteArrayOf(), 254, builder)
            BaseLogger.log(kvStore, scene, what)
        }

        // Reached on every path that did not start an ad load.
        finish()
    }

    override fun initListeners() {
    }

    override fun loadState() {
        // Immersive sticky mode hides the status and navigation bars and lays content out beneath
        // them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN

        // Display cutout modes exist only from API 28; short-edge mode lets content extend into
        // the notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val mAttr = window.attributes
            mAttr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = mAttr
        }

        getActionBar()?.hide()
        supportActionBar?.hide()

        params?.let {
            // A color of 0 (fully transparent) counts as unset and leaves the theme's background
            // in place.
            if (it.backgroundColor != 0) {
                getWindow()?.setBackgroundDrawable(ColorDrawable(it.backgroundColor))
            }
        }

        // Only an explicit fullScreen of false hides the progress frame; when params are null, it
        // stays visible.
        if (params?.fullScreen == false)
            (binding as BaseLayoutBinding).progressFrame.visibility = View.GONE
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is needed because initData reads the extras from getIntent.
        setIntent(intent)
        initData(null)
    }
}
