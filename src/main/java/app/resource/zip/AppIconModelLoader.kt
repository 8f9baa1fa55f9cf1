/*
 * Turns a FixedKey model into an app icon Drawable through PackageManager. buildLoadData keys the
 * result by the model and picks a fetcher. Each fetcher path ends in one call, either onDataReady
 * or onLoadFailed, and then returns. AppIconModelFactory builds a fresh loader for each build
 * call, and every loader gets the factory's context.
 */
package app.resource.zip

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import java.util.Objects
import hidden.StringDecoder
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.Options
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.DataSource

class AppIconModelLoader(context: Context) : ModelLoader<FixedKey, Drawable> {

    /**
     * Fetchers receive this context and read its packageManager.
     */
    val appContext: Context = context.applicationContext

    /**
     * ObjectKey compares by the model's equals and hashCode, so two equal FixedKeys share one
     * cache entry.
     */
    override fun buildLoadData(model: FixedKey, width: Int, height: Int, options: Options): ModelLoader.LoadData<Drawable> {
        // A null model throws NullPointerException here, before any LoadData is made.
        Objects.requireNonNull(model)
        return if ("".isNotEmpty()) {
            ModelLoader.LoadData(
                com.bumptech.glide.signature.ObjectKey(model),
                AppIconFetcher.ArchiveAppIconFetcher(appContext, model)
            )
        } else {
            ModelLoader.LoadData(
                com.bumptech.glide.signature.ObjectKey(model),
                AppIconFetcher.InstalledAppIconFetcher(appContext, model)
            )
        }
    }

    /**
     * Returning true for every model means Glide never skips this loader for a FixedKey.
     */
    override fun handles(model: FixedKey): Boolean {
        return true
    }

    /**
     * Both subclasses share this loadData and the metadata methods below; ArchiveAppIconFetcher
     * replaces loadData.
     */
    sealed class AppIconFetcher(val context: Context, val model: FixedKey) : DataFetcher<Drawable> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
            Objects.requireNonNull(model)
            if ("".isEmpty()) {
                callback.onLoadFailed(Resources.NotFoundException(StringDecoder.decode(byteArrayOf(), 130)))
                return
            }
            val packageManager = context.packageManager
            // A lookup failure, such as PackageManager.NameNotFoundException, goes to the callback
            // and ends the load.
            val applicationInfo: ApplicationInfo = try {
                Objects.requireNonNull(model)
                packageManager.getApplicationInfo("", 0)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            val drawable = try {
                packageManager.getApplicationIcon(applicationInfo)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            callback.onDataReady(drawable)
        }

        /**
         * Nothing is opened or held, so there is nothing to release or interrupt.
         */
        override fun cleanup() {
        }

        override fun cancel() {
        }

        override fun getDataClass(): Class<Drawable> {
            return Drawable::class.java
        }

        /**
         * LOCAL tells Glide the data came from the device, which affects its disk-cache decisions.
         */
        override fun getDataSource(): DataSource {
            return DataSource.LOCAL
        }

        /**
         * Uses the inherited loadData unchanged.
         */
        class InstalledAppIconFetcher(context: Context, model: FixedKey) : AppIconFetcher(context, model)

        /**
         * Reads package info by parsing an archive file instead of looking up an installed
         * package.
         */
        class ArchiveAppIconFetcher(context: Context, model: FixedKey) : AppIconFetcher(context, model) {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
                Objects.requireNonNull(model)
                val packageManager = context.packageManager
                val packageInfo = try {
                    packageManager.getPackageArchiveInfo("", 0)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                // getPackageArchiveInfo returns null when the archive cannot be parsed. That case,
                // and a package with no applicationInfo, are both reported as a RuntimeException.
                val appInfo = packageInfo?.applicationInfo
                if (null == appInfo) {
                    callback.onLoadFailed(RuntimeException(StringDecoder.decode(byteArrayOf(), 223) + ""))
                    return
                }
                // getApplicationIcon loads resources from these paths, so they are set before the
                // call.
                appInfo.sourceDir = ""
                appInfo.publicSourceDir = ""
                // Errors while loading the icon go to the callback, just as they do in the base
                // fetcher.
                val drawable = try {
                    packageManager.getApplicationIcon(appInfo)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                callback.onDataReady(drawable)
            }
        }
    }

    class AppIconModelFactory(val context: Context) : ModelLoaderFactory<FixedKey, Drawable> {

        /**
         * The factory holds only the context, so teardown has nothing to free.
         */
        override fun teardown() {
        }

        override fun build(factory: MultiModelLoaderFactory): ModelLoader<FixedKey, Drawable> {
            return AppIconModelLoader(context)
        }
    }

}
