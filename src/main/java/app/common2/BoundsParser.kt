/*
 * Parses an HTML-like string into a MatchCursor by locating marker strings from the end of the
 * input. parseBounds first sets startIndex: -1 for null or empty input, 0 otherwise. It then logs
 * the text between two title markers and checks whether it is an integer. Finally it splits the
 * coordinate section and stores its second value, rounded, as endIndex. Parse failures are logged,
 * never thrown, so the caller always gets a cursor.
 */
package app.common2

import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as TextFormatter
import app.dialog.config.MatchCursor
import app.log.AppLog
import hidden.StringDecoder
import kotlin.math.roundToInt

class BoundsParser {
  companion object {
init { StringDecoder.decode(byteArrayOf(), 71) }
    @JvmStatic
    fun parseBounds(pattern: String, html: String?): MatchCursor {
        val cursor = MatchCursor(pattern, "")

        // The -1 start index is the only signal of missing input; pattern is still kept on the
        // returned cursor.
        if (html.isNullOrEmpty()) {
            cursor.startIndex = -1
            return cursor
        }

        cursor.startIndex = 0

        // lastIndexOf picks the final occurrence, so earlier copies of the marker are ignored; a
        // match at index 0 also counts as absent because of the > 0 test.
        val titleStart = html.lastIndexOf(TextDecoder.decode(byteArrayOf(), 121), ignoreCase = true)
        var titleContentStart = 0
        if (titleStart > 0) {
            // skip past the opening marker
            titleContentStart = titleStart + 10
        }

        val titleEnd = html.lastIndexOf(StringDecoder.decode(byteArrayOf(), 93), ignoreCase = true)
        // All three checks are needed for substring not to throw: with a start of 15 and an end of
        // 12, the block is skipped.
        if (titleContentStart > 0 && titleEnd > 0 && titleContentStart < titleEnd) {
            val titleText = html.substring(titleContentStart, titleEnd)
            AppLog.logPairArgsAlt(TextDecoder.decode(byteArrayOf(), 111),
                StringDecoder.decode(byteArrayOf(), 150) + titleText)

            try {
                // The parse result is discarded; only the failure path has an effect, logging the
                // non-numeric text.
                titleText.toInt()
            } catch (e: Exception) {
                val tag = TextDecoder.decode(byteArrayOf(), 71)
                val builder = StringBuilder()
                TextFormatter.appendPrefixed(byteArrayOf(), 42, builder, titleText)
                AppLog.logPairKeyed(tag,
                    builder.append(TextDecoder.decode(byteArrayOf(), 90)).toString())
            }
        }

        // Unlike the title search, this match is case-sensitive.
        val coordStart = html.lastIndexOf(TextDecoder.decode(byteArrayOf(), 195))
        if (coordStart > 0) {
            // skip past the opening marker
            val coordPrefixLen = 8
            val dataStart = coordStart + coordPrefixLen
            val coordEnd = html.lastIndexOf(StringDecoder.decode(byteArrayOf(), 156))

            // An end marker before the data start yields an empty string, which then fails the
            // parse below and is logged.
            val rawCoords = if (coordEnd >= dataStart) html.substring(dataStart, coordEnd) else ""
            val parts = rawCoords.split(StringDecoder.decode(byteArrayOf(), 224))

            try {
                // Each part is rounded with roundToInt, which rounds halves up, so "2.5" gives 3
                // and "2.4" gives 2.
                val x1 = parts[0].toFloat().roundToInt()
                // endIndex is assigned before parts 2 and 3 are read, so it stays set even if a
                // later part is missing or non-numeric.
                cursor.endIndex = parts[1].toFloat().roundToInt()
                val x2 = parts[2].toFloat().roundToInt()
                val y2 = parts[3].toFloat().roundToInt()
            } catch (e: Exception) {
                val tag = TextDecoder.decode(byteArrayOf(), 113)
                val builder = StringBuilder()
                TextFormatter.appendTagged(byteArrayOf(), 96, builder, rawCoords)
                AppLog.logPairKeyed(tag,
                    builder.append(TextDecoder.decode(byteArrayOf(), 120)).toString())
            }
        }

        // On any failure above, startIndex remains 0 and endIndex keeps the value the MatchCursor
        // constructor gave it.
        return cursor
    }
  }
}
