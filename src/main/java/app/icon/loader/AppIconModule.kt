package app.icon.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import java.io.InputStream
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import o00OoO00.OooOoO.OooOo0O.o00OoO00_2
import o00OoO00.OooOoO.OooOo0O.o00ooOo_2
import o00OoO00.OooOoO.OooOo0O.o0O0000O_2
import o00OoO00.OooOoO.OooOo0O.o0OoOo0o.OooOo0O
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OO0Oo.oOOo0Ooo_2
import o0O0000O.o0o0Oo0
import o0O0000O.ooOOOooo.ooOoO0O0.OooOoO_2
import app.resource.zip.AppIconModelLoader
import app.resource.zip.FixedKey
import app.resource.zip.ZipEntryModel
import app.resource.zip.ZipResourceLoader
import hidden.StringDecoder

class AppIconModule : OooOo0O() {

    override fun OooOo0O(context: Context, imageLoader: o00ooOo_2) {
    }

    override fun oOOOo0oo(context: Context, imageLoader: o00OoO00_2, choiceDialog: o0O0000O_2) {
        val appContext = context.applicationContext
        choiceDialog.o00OoO00(ZipEntryModel::class.java, InputStream::class.java, ZipResourceLoader.ZipResourceLoaderFactory())
        choiceDialog.o00OoO00(FixedKey::class.java, Drawable::class.java, AppIconModelLoader.AppIconModelFactory(appContext))
        // API 23 and below: load URLs through a client with its own trust manager and hostname verifier
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val trustManager = AppTrustManager()
            val sslContext = SSLContext.getInstance(StringDecoder.decode(byteArrayOf(), 9))
            sslContext.init(null, arrayOf(trustManager), SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val builder = o0o0Oo0.OooOo0O()
            // A changed socket factory, trust manager or hostname verifier drops the cached route state
            if (sslSocketFactory != builder.oOO00OO0 || trustManager != builder.oOOO0o0O_2) {
                builder.oO0oO0Oo = null
            }
            builder.oOO00OO0 = sslSocketFactory
            builder.oo000ooO = OooOoO_2.OooOo0O_4.oOOOo0oo(trustManager)
            builder.oOOO0o0O_2 = trustManager
            val hostnameVerifier = AppHostnameVerifier()
            if (hostnameVerifier != builder.OO0Oo_2) {
                builder.oO0oO0Oo = null
            }
            builder.OO0Oo_2 = hostnameVerifier
            choiceDialog.O00OOOO(
                oOOo0Ooo_2::class.java,
                InputStream::class.java,
                o00OoO00.OooOoO.OooOo0O.oOO00OO0.OooOo0O.o0oOOooo.OooOo0O(o0o0Oo0(builder))
            )
        }
    }
}
