package app.home.ui

import android.easy.simpler.rightists.R
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.UriOpener
import app.config.store.ConfigRepository
import app.lifecycle.observe.setOnDebouncedClick
import app.log.AppLog
import app.page.viewmodel.FavoritesRepository
import app.storage.kv.putPair
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.ui.ids.binding.VideoPlayerBinding
import com.google.gson.Gson
import hidden.StringDecoder
import download.CacheDirectory
import com.google.gson.reflect.TypeToken
import app.fontscale.dialog.PreparedListener as IconItem
import hidden.StringDecoder as BytesDecoder
import hidden.StringDecoder as TextFormatter

class VideoPlayerFragment : BaseFragment<VideoPlayerBinding, PageViewModel>() {
    class StringListType : TypeToken<ArrayList<String>>()

    override fun initView() {
        try {
            val type = ConfigRepository.instance.getValue(BytesDecoder.decode(byteArrayOf(), 238))
            AppLog.logPairKeyed(BytesDecoder.decode(byteArrayOf(), 128), StringDecoder.decode(byteArrayOf(), 40) + type)
            val listType = StringListType().type
            val list = Gson().fromJson<ArrayList<String>>(type, listType)
            AppLog.logPairKeyed(BytesDecoder.decode(byteArrayOf(), 171), StringDecoder.decode(byteArrayOf(), 79) + list)
            list.forEach { (viewModel as FavoritesRepository).addFavorite(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.vkp
    }

    override fun createViewModel(): PageViewModel {
        return ViewModelProvider(requireActivity()).get(FavoritesRepository::class.java)
    }

    override fun initData() {
        putPair(BytesDecoder.decode(byteArrayOf(), 139), BytesDecoder.decode(byteArrayOf(), 226))
        val cachedFiles = CacheDirectory.listCachedFiles()
        if (cachedFiles.isNotEmpty()) {
            (binding as VideoPlayerBinding).video.setVideoPath(cachedFiles.random())
        } else {
            (binding as VideoPlayerBinding).video.setVideoURI(Uri.parse(BytesDecoder.decode(byteArrayOf(), 67) + requireActivity().packageName + ""))
        }
        (binding as VideoPlayerBinding).video.setOnPreparedListener(IconItem.instance)
        (binding as VideoPlayerBinding).video.setOnCompletionListener(VideoCompletionListener(this))
        (binding as VideoPlayerBinding).video.setOnErrorListener(VideoErrorListener(this))
        (binding as VideoPlayerBinding).video.start()

        val ivClose = (binding as VideoPlayerBinding).closeIcon
        ivClose.setOnDebouncedClick { _: View ->
            putPair(StringDecoder.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 15))
            requireActivity().finish()
        }

        val clClear = (binding as VideoPlayerBinding).clearButton
        clClear.setOnDebouncedClick { _: View -> this.clearCache() }

        val video = (binding as VideoPlayerBinding).video
        video.setOnDebouncedClick { _: View -> this.clearCache() }
    }

    fun clearCache() {
        putPair(BytesDecoder.decode(byteArrayOf(), 78), StringDecoder.decode(byteArrayOf(), 88))
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 50))
        sb.append(requireContext().packageName)
        val uri = TextFormatter.buildWithEnding(byteArrayOf(), 96, sb)
        UriOpener(VideoOpenCallback.INSTANCE).openUri(uri)
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        (binding as VideoPlayerBinding).video.start()
    }
}
