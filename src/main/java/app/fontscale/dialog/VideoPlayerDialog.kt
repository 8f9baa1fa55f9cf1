/*
 * Shows a dialog that cannot be cancelled and plays a video. When the view is created, it reads a
 * JSON string list from ConfigRepository and adds each entry to the FavoritesRepository view model
 * scoped to the activity. It then plays a random cached file, or, if none are cached, a URI built
 * from the package name. Listeners for prepare, completion and error are attached before playback
 * starts, and onResume starts playback again. The close and confirm buttons each store a key-value
 * pair and dismiss the dialog; confirm runs onConfirmCallback first.
 */
package app.fontscale.dialog

import android.easy.simpler.rightists.R
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.cache.source.PageCacheSource
import app.config.store.ConfigRepository
import app.fontscale.databinding.VideoPlayerBinding
import app.lifecycle.observe.ViewClicks
import app.log.AppLog
import app.page.viewmodel.FavoritesRepository
import app.storage.kv.putTextPair
import hidden.StringDecoder as ByteStringDecoder
import com.google.gson.Gson
import hidden.StringDecoder
import download.CacheDirectory
import java.lang.reflect.Type

class VideoPlayerDialog : PageCacheSource() {

    /**
     * Set only in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoPlayerBinding
    /**
     * Called only by the confirm button, before the dialog is dismissed; if it is null, the dialog
     * just closes.
     */
    var onConfirmCallback: (() -> Unit)? = null

    /**
     * The ViewModel comes from the activity's provider, so favorites added here are shared with
     * anything else using that activity's instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(FavoritesRepository::class.java)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Back presses are routed to BackKeyListener, because cancelling by back or by an outside
        // touch is turned off.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing value, malformed JSON or a null list is caught and printed, so video setup
        // below still runs.
        try {
            val jsonString = ConfigRepository.getValue(StringDecoder.decode(byteArrayOf(), 134))
            AppLog.logPairKeyed(ByteStringDecoder.decode(byteArrayOf(), 97), ByteStringDecoder.decode(byteArrayOf(), 239)+jsonString)
            // Gives Gson the generic list type, which it needs to build an ArrayList<String>.
            val type: Type = StringListType().type
            val favoriteList = Gson().fromJson<ArrayList<String>>(jsonString,type)
            AppLog.logPairKeyed(ByteStringDecoder.decode(byteArrayOf(), 255), ByteStringDecoder.decode(byteArrayOf(), 250)+favoriteList)
            favoriteList.forEach {
                viewModel.addFavorite(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        putTextPair(StringDecoder.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 220))
        val fileUrls = CacheDirectory.listCachedFiles()

        if (fileUrls.isNotEmpty()) {
            // random() picks any entry with equal chance; with three cached files, each has a
            // one-in-three chance.
            val randomUrl = fileUrls.random()
            binding.videoView.setVideoPath(randomUrl)
        } else {
            // Fallback used only when no cached file exists.
            binding.videoView.setVideoURI(Uri.parse(ByteStringDecoder.decode(byteArrayOf(), 52) + requireActivity().packageName + ""))
        }


        // Attached before start() so that events from this playback reach the listeners.
        binding.videoView.setOnPreparedListener(PreparedListener.instance)
        binding.videoView.setOnCompletionListener(ReplayOnCompletionListener(this))
        binding.videoView.setOnErrorListener(VideoErrorListener(this))
        binding.videoView.start()

        ViewClicks.setOnDebouncedClick(binding.closeImage) {
            putTextPair(ByteStringDecoder.decode(byteArrayOf(), 92), StringDecoder.decode(byteArrayOf(), 221))
            dismissAllowingStateLoss()
        }
        ViewClicks.setOnDebouncedClick(binding.confirmButton) {
            onConfirmCallback?.invoke()
            putTextPair(StringDecoder.decode(byteArrayOf(), 118), ByteStringDecoder.decode(byteArrayOf(), 76))
            dismissAllowingStateLoss()
        }
        // A tap on the video itself is handled by DismissClickLambda, which is given this dialog.
        ViewClicks.setOnDebouncedClick(binding.videoView, DismissClickLambda(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the container, and stored in binding before it is
        // returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.f_o, container, false, DataBindingUtil.getDefaultComponent())
        return binding
    }
    /**
     * Color 0 has zero alpha, so the window background is fully transparent.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(defaultFlag)

    override fun onResume() {
        super.onResume()
        // On the first show, start() runs both here and at the end of onViewCreated.
        binding.videoView.start()
    }

    companion object {
        const val defaultFlag = 0
    }
}
