/*
 * Adds a Glide model loader that turns a BoostFragment model into an InputStream read from a zip
 * entry. The factory builds the loader, and the loader pairs an ObjectKey of the model with a
 * ZipResourceFetcher. Glide then calls the fetcher's loadData and later its cleanup. loadData
 * opens the zip file, looks up the entry and opens its stream, keeping the file and the stream in
 * fields so that cleanup can close them. A failing step logs a warning, reports the failure to the
 * callback and returns early.
 */
package app.resource.zip

import android.content.res.Resources
import app.log.AppLog
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.Priority
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class ZipResourceLoader : ModelLoader<BoostFragment, InputStream> {
    // Accepts every model.
    override fun handles(model: BoostFragment): Boolean {
        return true
    }

    // Pairs a key for the model with a fetcher that reads from a zip file.
    override fun buildLoadData(
        model: BoostFragment,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        // ObjectKey uses BoostFragment's equals and hashCode, and since all instances are equal,
        // every model gets the same cache key.
        return ModelLoader.LoadData<InputStream>(com.bumptech.glide.signature.ObjectKey(model), ZipResourceFetcher(model))
    }

    class ZipResourceLoaderFactory : ModelLoaderFactory<BoostFragment, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<BoostFragment, InputStream> {
            // A fresh loader each time; the loader keeps no state of its own.
            return ZipResourceLoader()
        }

        /**
         * Nothing to release, since the factory holds no resources.
         */
        override fun teardown() {}

    }

    /** Opens a zip file and hands out the input stream of one of its entries.  */
    class ZipResourceFetcher(@JvmField val model: BoostFragment) :
        com.bumptech.glide.load.data.DataFetcher<InputStream> {
        /**
         * Set just before onDataReady, so it stays null when loading fails earlier and cleanup
         * then has no stream to close.
         */
        @JvmField
        var stream: InputStream? = null
        /**
         * Stored right after the zip opens and before the entry lookup, so cleanup also closes the
         * file when a later step fails.
         */
        @JvmField
        var zipFile: ZipFile? = null

        override fun loadData(
            priority: Priority,
            callback: com.bumptech.glide.load.data.DataFetcher.DataCallback<in InputStream>
        ) {
            // An opening error goes to onLoadFailed and ends the load with zipFile still null.
            val file: ZipFile = try {
                ZipFile(File(null as String?))
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf(), 78)
                AppLog.logWarnWithCause(
                    TextDecoder.decode(byteArrayOf(), 181),
                    StringDecoder.decode(byteArrayOf(), 196),
                    e
                )
                callback.onLoadFailed(e)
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
                callback.onLoadFailed(e)
                return
            }

            // getEntry gives null for a missing entry, which is reported as a
            // Resources.NotFoundException carrying the built message.
            if (entry == null) {
                val error = TextFormatter.appendAndBuild(
                    byteArrayOf(), 5,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 159)).append(null as String?)
                )
                TextDecoder.decode(byteArrayOf(), 106)
                AppLog.logPairWarn(TextDecoder.decode(byteArrayOf(), 183), error)
                callback.onLoadFailed(Resources.NotFoundException(error))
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
                callback.onLoadFailed(e)
                return
            }

            // Kept before handing the stream to the callback, so cleanup can close the stream that
            // Glide reads.
            stream = inputStream
            callback.onDataReady(inputStream)
        }

        /**
         * Closes the stream first, then the zip file; close errors are swallowed so that one
         * failed close does not skip the other.
         */
        override fun cleanup() {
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

        /**
         * A load already under way is not interrupted.
         */
        override fun cancel() {
            // Do Nothing.
        }

        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }

        override fun getDataSource(): com.bumptech.glide.load.DataSource {
            // LOCAL marks the data as coming from the device rather than from a remote source.
            return com.bumptech.glide.load.DataSource.LOCAL
        }
    }

    companion object {
        /**
         * Runs once when the class is first initialised, and the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 175)
        }
    }
}
