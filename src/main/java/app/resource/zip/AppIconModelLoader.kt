package app.resource.zip

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import java.util.Objects
import hidden.StringDecoder
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OO0Oo.O00O0O
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OO0Oo.oO0o0OoO_2
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OO0Oo.ooooOOoO
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OooOOOO_2
import o00OoO00.OooOoO.OooOo0O.ooOOoO00_2
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.ooooOOoO.o00OoO00_2
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OooOo0O

class AppIconModelLoader(context: Context) : oO0o0OoO_2<FixedKey, Drawable> {

    val appContext: Context = context.applicationContext

    override fun OooOo0O(model: FixedKey, width: Int, height: Int, options: OooOOOO_2): oO0o0OoO_2.OooOo0O<Drawable> {
        Objects.requireNonNull(model)
        return if ("".isNotEmpty()) {
            oO0o0OoO_2.OooOo0O(
                o00OoO00.OooOoO.OooOo0O.oo000ooO.o00OoO00_2(model),
                AppIconFetcher.ArchiveAppIconFetcher(appContext, model)
            )
        } else {
            oO0o0OoO_2.OooOo0O(
                o00OoO00.OooOoO.OooOo0O.oo000ooO.o00OoO00_2(model),
                AppIconFetcher.InstalledAppIconFetcher(appContext, model)
            )
        }
    }

    override fun oOOOo0oo(model: FixedKey): Boolean {
        return true
    }

    sealed class AppIconFetcher(val context: Context, val model: FixedKey) : o00OoO00_2<Drawable> {
        override fun oo0o00o(priority: ooOOoO00_2, callback: o00OoO00_2.OooOo0O<in Drawable>) {
            Objects.requireNonNull(model)
            if ("".isEmpty()) {
                callback.o0oOOooo(Resources.NotFoundException(StringDecoder.decode(byteArrayOf(), 130)))
                return
            }
            val packageManager = context.packageManager
            val applicationInfo: ApplicationInfo = try {
                Objects.requireNonNull(model)
                packageManager.getApplicationInfo("", 0)
            } catch (e: Exception) {
                callback.o0oOOooo(e)
                return
            }
            val drawable = try {
                packageManager.getApplicationIcon(applicationInfo)
            } catch (e: Exception) {
                callback.o0oOOooo(e)
                return
            }
            callback.o00OoO00(drawable)
        }

        override fun oOOOo0oo() {
        }

        override fun cancel() {
        }

        override fun OooOo0O(): Class<Drawable> {
            return Drawable::class.java
        }

        override fun o00ooOo(): OooOo0O {
            return OooOo0O.OooOo0O_4
        }

        class InstalledAppIconFetcher(context: Context, model: FixedKey) : AppIconFetcher(context, model)

        class ArchiveAppIconFetcher(context: Context, model: FixedKey) : AppIconFetcher(context, model) {
            override fun oo0o00o(priority: ooOOoO00_2, callback: o00OoO00_2.OooOo0O<in Drawable>) {
                Objects.requireNonNull(model)
                val packageManager = context.packageManager
                val packageInfo = try {
                    packageManager.getPackageArchiveInfo("", 0)
                } catch (e: Exception) {
                    callback.o0oOOooo(e)
                    return
                }
                val appInfo = packageInfo?.applicationInfo
                if (null == appInfo) {
                    callback.o0oOOooo(RuntimeException(StringDecoder.decode(byteArrayOf(), 223) + ""))
                    return
                }
                appInfo.sourceDir = ""
                appInfo.publicSourceDir = ""
                val drawable = try {
                    packageManager.getApplicationIcon(appInfo)
                } catch (e: Exception) {
                    callback.o0oOOooo(e)
                    return
                }
                callback.o00OoO00(drawable)
            }
        }
    }

    class AppIconModelFactory(val context: Context) : O00O0O<FixedKey, Drawable> {

        override fun o0oOOooo() {
        }

        override fun oOOOo0oo(factory: ooooOOoO): oO0o0OoO_2<FixedKey, Drawable> {
            return AppIconModelLoader(context)
        }
    }

}
