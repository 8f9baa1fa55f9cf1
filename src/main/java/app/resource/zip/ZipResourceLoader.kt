package app.resource.zip

import android.content.res.Resources
import app.log.AppLog
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OooOOOO_2
import o00OoO00.OooOoO.OooOo0O.ooOOoO00_2
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OO0Oo.ooooOOoO
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OO0Oo.oO0o0OoO_2
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OO0Oo.O00O0O
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class ZipResourceLoader : oO0o0OoO_2<BoostFragment, InputStream> {
    // Accepts every model.
    override fun oOOOo0oo(model: BoostFragment): Boolean {
        return true
    }

    // Pairs a key for the model with a fetcher that reads from a zip file.
    override fun OooOo0O(
        model: BoostFragment,
        width: Int,
        height: Int,
        options: OooOOOO_2
    ): oO0o0OoO_2.OooOo0O<InputStream>? {
        return oO0o0OoO_2.OooOo0O<InputStream>(o00OoO00.OooOoO.OooOo0O.oo000ooO.o00OoO00_2(model), ZipResourceFetcher(model))
    }

    class ZipResourceLoaderFactory : O00O0O<BoostFragment, InputStream> {
        override fun oOOOo0oo(multiFactory: ooooOOoO): oO0o0OoO_2<BoostFragment, InputStream> {
            return ZipResourceLoader()
        }

        override fun o0oOOooo() {}

    }

    /** Opens a zip file and hands out the input stream of one of its entries.  */
    class ZipResourceFetcher(@JvmField val model: BoostFragment) :
        o00OoO00.OooOoO.OooOo0O.oOOO0o0O.ooooOOoO.o00OoO00_2<InputStream> {
        @JvmField
        var stream: InputStream? = null
        @JvmField
        var zipFile: ZipFile? = null

        override fun oo0o00o(
            priority: ooOOoO00_2,
            callback: o00OoO00.OooOoO.OooOo0O.oOOO0o0O.ooooOOoO.o00OoO00_2.OooOo0O<in InputStream>
        ) {
            val file: ZipFile = try {
                ZipFile(File(null as String?))
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf(), 78)
                AppLog.logWarnWithCause(
                    TextDecoder.decode(byteArrayOf(), 181),
                    StringDecoder.decode(byteArrayOf(), 196),
                    e
                )
                callback.o0oOOooo(e)
                return
            }

            zipFile = file

            val entry: ZipEntry?
            try {
                entry = file.getEntry(null)
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf(), 161)
                AppLog.logWarnWithCause(
                    TextDecoder.decode(byteArrayOf(), 234),
                    StringDecoder.decode(byteArrayOf(), 149) + (null as String?) + TextDecoder.decode(byteArrayOf(), 58),
                    e
                )
                callback.o0oOOooo(e)
                return
            }

            if (entry == null) {
                val error = TextFormatter.appendAndBuild(
                    byteArrayOf(), 5,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 159)).append(null as String?)
                )
                TextDecoder.decode(byteArrayOf(), 106)
                AppLog.logMessage(TextDecoder.decode(byteArrayOf(), 183), error)
                callback.o0oOOooo(Resources.NotFoundException(error))
                return
            }

            val inputStream: InputStream
            try {
                inputStream = file.getInputStream(entry)
            } catch (e: Exception) {
                TextDecoder.decode(byteArrayOf(), 121)
                AppLog.logWarnWithCause(
                    TextDecoder.decode(byteArrayOf(), 39),
                    StringDecoder.decode(byteArrayOf(), 75) + (null as String?) + StringDecoder.decode(byteArrayOf(), 46), e
                )
                callback.o0oOOooo(e)
                return
            }

            stream = inputStream
            callback.o00OoO00(inputStream)
        }

        override fun oOOOo0oo() {
            if (stream != null) {
                try {
                    stream!!.close()
                } catch (e: Exception) {
                    // Do Nothing.
                }
            }
            if (zipFile != null) {
                try {
                    zipFile!!.close()
                } catch (e: Exception) {
                    // Do Nothing.
                }
            }
        }

        override fun cancel() {
            // Do Nothing.
        }

        override fun OooOo0O(): Class<InputStream> {
            return InputStream::class.java
        }

        override fun o00ooOo(): o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OooOo0O {
            return o00OoO00.OooOoO.OooOo0O.oOOO0o0O.OooOo0O.OooOo0O_4
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 175)
        }
    }
}
