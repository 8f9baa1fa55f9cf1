/*
 * Acts as an Rx observer that treats each emitted item as an HTTP response body. It streams that
 * body into a file in CacheDirectory's folder, named after the last segment of url, then reports a
 * status through onResult. Stream errors report the same failure status. onSubscribe ignores its
 * disposable, so nothing is kept to cancel the stream.
 */
package download

import app.log.AppLog
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import okio.sink as toSink
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.ResponseBody
import okio.Sink
import okio.buffer

// onResult receives 3 once the file is written, 6 on any failure
class FileDownloadObserver(
    @JvmField val url: String,
    @JvmField val onResult: (status: Int) -> Unit
) : Observer<Any>
{
    /**
     * If the stream completes without emitting anything, onResult is never called.
     */
    override fun onComplete()
    {

    }
    
    override fun onNext(o: Any)
    {
        // A nullable cast: null passes through, but an item of any other type throws
        // ClassCastException.
        val responseBody = o as ResponseBody?
        val fileName = url.split(StringDecoder.decode(byteArrayOf(), 230))
            .let { 
                // Takes the piece after the last separator. A url with no separator becomes the
                // whole file name.
                it[it.lastIndex]
            }
        
        AppLog.logPairKeyed(
            TextDecoder.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 227)
        )
        // A null body skips all file work and reports failure.
        if (responseBody != null)
            CacheDirectory.run {
                val onResult = this@FileDownloadObserver.onResult
                
                val cacheDir = File(cacheDirPath)
                if (! cacheDir.exists())
                    cacheDir.mkdirs()
                
                val cachedFile = File(
                    cacheDir.absolutePath, fileName
                )
                    .apply{
                        AppLog.logPairKeyed(
                            StringDecoder.decode(byteArrayOf(), 253),
                            "${StringDecoder.decode(byteArrayOf(), 97)}$absolutePath"
                        )
                        // An existing file is kept, but the sink opened below truncates it before
                        // writing.
                        if (!exists())
                            this.createNewFile()
                    }
                
                val source = responseBody.source()
                
                try
                {
                    val sink: Sink = cachedFile.toSink()
                    val buffer = sink.buffer()
                    buffer.use {
                        // Each read moves up to 8192 bytes into the sink's buffer, and -1 marks
                        // the end of the body. Complete segments are written out on each pass, so
                        // memory use stays bounded.
                        while (source.read(buffer.buffer, 8192L) != - 1L)
                        {
                            // write to disk
                            buffer.emitCompleteSegments()
                        }

                        // flush writes the last partial segment. use then closes the sink, even
                        // when a read throws.
                        buffer.flush()
                    }
                    
                    AppLog.logPairKeyed(
                        key = StringDecoder.decode(byteArrayOf(), 217),
                        value = StringDecoder.decode(byteArrayOf(), 127)
                    )
                    onResult(3)
                }
                catch (e: FileNotFoundException)
                {
                    e.printStackTrace()
                    
                    AppLog.logPairKeyed(
                        TextDecoder.decode(byteArrayOf(), 191),
                        TextDecoder.decode(byteArrayOf(), 147) + e.message
                    )
                    // FileNotFoundException is a subclass of IOException, so it must be caught
                    // first. Both branches report 6.
                    onResult(6)
                }
                catch (e: IOException)
                {
                    e.printStackTrace()
                    
                    AppLog.logPairKeyed(
                        StringDecoder.decode(byteArrayOf(), 81),
                        TextDecoder.decode(byteArrayOf(), 153) + e.message
                    )
                    onResult(6)
                }
                finally
                {
                    // The response source is closed on success and on failure alike.
                    source.close()
                }
            }
        
        else
            onResult(6)
    }
    
    override fun onError(e: Throwable)
    {
        AppLog.logPairKeyed(
            TextDecoder.decode(byteArrayOf(), 87),
            StringDecoder.decode(byteArrayOf(), 140) + e?.message
        )
        onResult(6)
    }
    
    override fun onSubscribe(disposable: Disposable)
    {
    
    }

}
