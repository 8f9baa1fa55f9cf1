/*
 * Registers this app's Glide components. A ZipEntryModel becomes an InputStream through
 * ZipResourceLoader, and a FixedKey becomes a Drawable through AppIconModelLoader; both are
 * appended next to Glide's defaults. On API 23 and below, URL loads also go through an OkHttp
 * client built with AppTrustManager and AppHostnameVerifier.
 */
package app.icon.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import java.io.InputStream
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.load.model.GlideUrl
import okhttp3.OkHttpClient
import app.resource.zip.AppIconModelLoader
import app.resource.zip.FixedKey
import app.resource.zip.BoostFragment as ZipEntryModel
import app.resource.zip.ZipResourceLoader
import hidden.StringDecoder

class AppIconModule : AppGlideModule() {

    /**
     * The builder is left untouched, so Glide's default options apply.
     */
    override fun applyOptions(context: Context, imageLoader: GlideBuilder) {
    }

    override fun registerComponents(context: Context, imageLoader: Glide, choiceDialog: Registry) {
        // The application context is passed on so the factory does not hold an activity context
        // past its lifetime.
        val appContext = context.applicationContext
        choiceDialog.append(ZipEntryModel::class.java, InputStream::class.java, ZipResourceLoader.ZipResourceLoaderFactory())
        choiceDialog.append(FixedKey::class.java, Drawable::class.java, AppIconModelLoader.AppIconModelFactory(appContext))
        // API 23 and below: load URLs through a client with its own trust manager and hostname verifier
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val trustManager = AppTrustManager()
            // The protocol name comes from StringDecoder.decode.
            val sslContext = SSLContext.getInstance(StringDecoder.decode(byteArrayOf(), 9))
            // Only the custom trust manager is supplied; passing null for key managers leaves them
            // to the provider defaults.
            sslContext.init(null, arrayOf(trustManager), SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            // A changed socket factory, trust manager or hostname verifier drops the cached route state
            builder.sslSocketFactory(sslSocketFactory, trustManager)
            val hostnameVerifier = AppHostnameVerifier()
            builder.hostnameVerifier(hostnameVerifier)
            // replace removes every loader already registered for GlideUrl to InputStream, so URL
            // loads use only this client.
            choiceDialog.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(builder.build())
            )
        }
    }
}
