package app.icon.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import java.io.InputStream
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import com.bumptech.glide.Glide as o00OoO00_2
import com.bumptech.glide.GlideBuilder as o00ooOo_2
import com.bumptech.glide.Registry as o0O0000O_2
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.module.AppGlideModule as OooOo0O
import com.bumptech.glide.load.model.GlideUrl as oOOo0Ooo_2
import okhttp3.OkHttpClient as o0o0Oo0
import app.resource.zip.AppIconModelLoader
import app.resource.zip.FixedKey
import app.resource.zip.BoostFragment as ZipEntryModel
import app.resource.zip.ZipResourceLoader
import hidden.StringDecoder

class AppIconModule : OooOo0O() {

    override fun applyOptions(context: Context, imageLoader: o00ooOo_2) {
    }

    override fun registerComponents(context: Context, imageLoader: o00OoO00_2, choiceDialog: o0O0000O_2) {
        val appContext = context.applicationContext
        choiceDialog.append(ZipEntryModel::class.java, InputStream::class.java, ZipResourceLoader.ZipResourceLoaderFactory())
        choiceDialog.append(FixedKey::class.java, Drawable::class.java, AppIconModelLoader.AppIconModelFactory(appContext))
        // API 23 and below: load URLs through a client with its own trust manager and hostname verifier
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val trustManager = AppTrustManager()
            val sslContext = SSLContext.getInstance(StringDecoder.decode(byteArrayOf(), 9))
            sslContext.init(null, arrayOf(trustManager), SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val builder = o0o0Oo0.Builder()
            // A changed socket factory, trust manager or hostname verifier drops the cached route state
            builder.sslSocketFactory(sslSocketFactory, trustManager)
            val hostnameVerifier = AppHostnameVerifier()
            builder.hostnameVerifier(hostnameVerifier)
            choiceDialog.replace(
                oOOo0Ooo_2::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(builder.build())
            )
        }
    }
}
