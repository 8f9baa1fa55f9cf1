// Stand-in for the string-hiding runtime that the first commit imports under many names (StringDecoder,
// TextDecoder, StringCipher, ByteStringDecoder, StringCodec, ...) and that no file holds. It decodes nothing:
// it hands back the bytes it is given as text, unchanged, and ignores the key.
// Kotlin files import it under their own name with an alias; the subclasses below only give Java files,
// which have no import alias, the same static calls under the names they use.
package hidden

open class StringDecoder {
    companion object {
        @JvmStatic
        fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

        @JvmStatic
        fun decrypt(bytes: ByteArray, key: Int): String = decode(bytes, key)

        @JvmStatic
        fun decodeString(bytes: ByteArray, key: Int): String = decode(bytes, key)

        /** The outlined "decoded text + value" messages (a binding tag that does not match, and the like). */
        @JvmStatic
        fun formatError(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            builder.append(decode(bytes, key)).append(value).toString()

        @JvmStatic
        fun formatMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        // found-log: outlined helpers called by the logging, event and storage files.
        /** Appends the decoded text and the value to the builder. */
        @JvmStatic
        fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        /** Appends the decoded text to the builder and gives the whole text. */
        @JvmStatic
        fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(decode(bytes, key)).toString()

        /** A map of the decoded key to the value. */
        @JvmStatic
        fun buildMap(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> =
            androidx.collection.ArrayMap<String, String>().apply { put(decode(bytes, key), value) }

        @JvmStatic
        fun createArrayMap(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = buildMap(bytes, key, value)

        /** first + separator + second. */
        @JvmStatic
        fun join(first: String, separator: Char, second: String): String = first + separator + second

        @JvmStatic
        fun concat(first: String, separator: Char, second: String): String = join(first, separator, second)

        @JvmStatic
        fun newBuilder(text: String): StringBuilder = StringBuilder(text)

        // found-core: the outlined check of an observed flag (app.ui.base.mvvm.ActivityFinishObserver): true when it is true
        @JvmStatic
        fun decodePath(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)

        @JvmStatic
        fun decodeCheck(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

        // mappers (wt-mappers): more outlined "decoded text + value" messages of the data-binding mappers
        @JvmStatic
        fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun decode(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun decodeTagged(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun buildWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun joinWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun describeMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun describeMismatchAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun mismatchMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun mismatchMessageAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        // splash: outlined helpers called by the launcher page files.
        /** Whether the decoded text equals the value's text. */
        @JvmStatic
        fun matches(bytes: ByteArray, key: Int, value: Any?): Boolean = decode(bytes, key) == value.toString()

        // mainact: outlined helpers called by the home tabs (PageItem).
        /** A map of the decoded key to the value. */
        @JvmStatic
        fun create(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = buildMap(bytes, key, value)

        // plugins: outlined helpers called by the start-up plugins and AppStarter's files.
        /** Appends the decoded text to the builder and gives the whole text. */
        @JvmStatic
        fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)

        @JvmStatic
        fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)

        /** Appends the decoded text and the value to the builder. */
        @JvmStatic
        fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun appendTrackedPrefix(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun appendUpdatedPrefix(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        /** Whether the decoded text is the value's text. */
        @JvmStatic
        fun checkFlag(bytes: ByteArray, key: Int, value: Any?): Boolean = decode(bytes, key) == value.toString()

        @JvmStatic
        fun appendSkipMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)

        @JvmStatic
        fun appendRunMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            formatError(bytes, key, builder, value)


        @JvmStatic
        fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)

        @JvmStatic
        fun builderOf(text: String): StringBuilder = StringBuilder(text)

        @JvmStatic
        fun wrap(text: String): StringBuilder = StringBuilder(text)
        // lead: the remaining outlined helpers. Appends of decoded text + value to a builder:
        @JvmStatic
        fun appendEntry(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
            builder.append(decode(bytes, key)).append(value)

        @JvmStatic
        fun appendIntField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendEntry(bytes, key, builder, value)

        @JvmStatic
        fun appendIntProperty(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendEntry(bytes, key, builder, value)

        @JvmStatic
        fun appendNumberField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendEntry(bytes, key, builder, value)

        @JvmStatic
        fun appendObjectField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendEntry(bytes, key, builder, value)

        @JvmStatic
        fun appendStringField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendEntry(bytes, key, builder, value)

        @JvmStatic
        fun appendPrefixed(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendEntry(bytes, key, builder, value)

        @JvmStatic
        fun appendTagged(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendEntry(bytes, key, builder, value)

        @JvmStatic
        fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendEntry(bytes, key, builder, value)

        @JvmStatic
        fun double_mark_encrypted(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = appendEntry(bytes, key, builder, value)

        // ... and the same, giving the whole text:
        @JvmStatic
        fun appendEntryAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            appendEntry(bytes, key, builder, value).toString()

        @JvmStatic
        fun appendTailAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)

        @JvmStatic
        fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)

        @JvmStatic
        fun buildWithEnding(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)

        @JvmStatic
        fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)

        @JvmStatic
        fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)

        @JvmStatic
        fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)

        // A map of the decoded key to the value:
        @JvmStatic
        fun paramsOf(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, String> =
            androidx.collection.ArrayMap<String, String>().apply { put(decode(bytes, key), value.toString()) }

        @JvmStatic
        fun buildArrayMap(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        @JvmStatic
        fun createMap(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        @JvmStatic
        fun createParams(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        @JvmStatic
        fun createParamsMap(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        @JvmStatic
        fun decodeMap(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        @JvmStatic
        fun eventParamsOf(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        @JvmStatic
        fun newEventParams(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        @JvmStatic
        fun newArrayMap(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        @JvmStatic
        fun newCheckedMap(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        @JvmStatic
        fun newParamMap(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        @JvmStatic
        fun paramMapOf(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        @JvmStatic
        fun obtain(bytes: ByteArray, key: Int, value: Any?) = paramsOf(bytes, key, value)

        // Outlined calls that carry a hidden message but do plain work:
        @JvmStatic
        fun displayMetrics(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics =
            resources.displayMetrics

        @JvmStatic
        fun displayMetricsOf(bytes: ByteArray, key: Int, resources: android.content.res.Resources) = displayMetrics(bytes, key, resources)

        @JvmStatic
        fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: android.content.res.Resources) = displayMetrics(bytes, key, resources)

        @JvmStatic
        fun resolveMetrics(bytes: ByteArray, key: Int, resources: android.content.res.Resources) = displayMetrics(bytes, key, resources)

        @JvmStatic
        fun setViewVisibility(bytes: ByteArray, key: Int, view: android.view.View, visibility: Int) {
            view.visibility = visibility
        }

        @JvmStatic
        fun invokeWithInt(bytes: ByteArray, key: Int, view: android.view.View, visibility: Int) = setViewVisibility(bytes, key, view, visibility)

        @JvmStatic
        fun invokeWithArgument(bytes: ByteArray, key: Int, value: Boolean): Boolean = value

        @JvmStatic
        fun resolveFlag(bytes: ByteArray, key: Int, value: Boolean): Boolean = value

        @JvmStatic
        fun OooOo0O(bytes: ByteArray, key: Int): String = decode(bytes, key)

        // clicks: outlined helpers called by the list models and adapters.
        /** One step of a data class's hashCode: (hash + the value's hash) * factor. */
        @JvmStatic
        fun mixHash(value: Any?, hash: Int, factor: Int): Int = (hash + (value?.hashCode() ?: 0)) * factor

        /** Appends the value and the closing character to the builder and gives the whole text. */
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

        // home: the in-place form (app.base.core.security.bytes.ByteArrayDecoder): leaves the bytes as they are.
        @JvmStatic
        fun decodeInPlace(bytes: ByteArray, key: Int) {}

        // browser: outlined helpers of the download cache and the in-app browser.
        /** Decoded text appended to the builder; the whole text. */
        @JvmStatic
        fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)

        // detail: outlined helpers of the timer page's popups.
        /** A map of decoded key -> value. */
        @JvmStatic
        fun createParamMap(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = buildMap(bytes, key, value)

        /** Sets the view's visibility (the decoded text is a log tag). */
        @JvmStatic
        fun applyVisibility(bytes: ByteArray, key: Int, view: android.view.View, visibility: Int) = setViewVisibility(bytes, key, view, visibility)

        /** Appends the value and the closing character to the builder and gives the whole text (MatchCursor.toString). */
        @JvmStatic
        fun appendAndFinish(builder: StringBuilder, value: Any?, end: Char): String = appendAndBuild(builder, value, end)
        // debug: outlined helpers of the debug info dialog.
        /** Appends the value and the closing character to the builder and gives the whole text. */
        @JvmStatic
        fun concat(builder: StringBuilder, value: Any?, end: Char): String = appendAndBuild(builder, value, end)
    }
}

class TextDecoder : StringDecoder()
class StringCipher : StringDecoder()
class ByteStringDecoder : StringDecoder()
class StringCodec : StringDecoder()
class KeyedStringDecoder : StringDecoder()
class TextFormatter : StringDecoder()
class StringBuilderDecoder : StringDecoder()
class MessageBuilder : StringDecoder()
class MessageDecoder : StringDecoder()
class StringBuilderHelper : StringDecoder()
class EncodedMatcher : StringDecoder()
class StringBuilders : StringDecoder()
class StringFactory : StringDecoder()
class StringFinisher : StringDecoder()
