// Stand-in for the obfuscated okio names that ProcessNameReader imports: okio's InputStreamSource and
// RealBufferedSource are internal to okio, so these hand the work on to okio's public API.
package bufferedio

import java.io.InputStream
import okio.BufferedSource
import okio.Source
import okio.Timeout
import okio.buffer
import okio.source

typealias SourceTimeout = Timeout

/** A source that reads the stream. */
fun InputSource(input: InputStream, timeout: Timeout): Source = input.source()

/** A buffered view of the source. */
fun LinkSpanClickListener(source: Source): BufferedSource = source.buffer()
