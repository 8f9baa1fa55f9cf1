/*
 * Reads key/value entries from an XML stream supplied by a subclass and keeps them both in
 * document order and by key. load() opens the stream, moves to the first start tag and passes the
 * parser to parseEntries(), which requires that tag to be rootTag and turns each child element
 * into an Entry. The result replaces entries and rebuilds entryMap in one synchronized block.
 */
package app.config.xml.loader

import app.core.AppContextHolder
import di.gson.ServiceModule as AppComponentImpl
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.InputStream
import java.io.InputStreamReader

abstract class XmlEntryLoader {

    /**
     * Key is the element's tag name and value its text, or empty if it has none.
     */
    data class Entry(var key: String, var value: String)

    abstract fun openStream(): InputStream
    abstract val rootTag: String



    // Loaded entries and their lookup by key; both are replaced together under the lock in load()
    val entryMap = HashMap<String, Entry>(16)
    var entries: List<Entry> = ArrayList()

    /**
     * Example: with rootTag r, <r><a>1</a><b><c/>2</b></r> yields (a,"1") and (b,"2"), because the
     * nested c is dropped. A later TEXT event inside an entry overwrites an earlier one.
     */
    fun parseEntries(parser: XmlPullParser): List<Entry> {
        // Ensure we're at the start tag
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val list = mutableListOf<Entry>()
        var current: Entry? = null

        while (true) {
            val t = parser.next()
            // Ends at the end tag named rootTag, so the root element itself never becomes an
            // entry.
            if (t == XmlPullParser.END_TAG && parser.name == rootTag) break

            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // a tag nested inside the current entry is skipped together with its children
                    if (current != null) {
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        // Counts open tags so the skip stops at the end tag that matches the
                        // nested start, which leaves current open for its own end tag.
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    } else {
                        val tag: String = parser.name
                        // create a new entry for the tag
                        current = Entry(tag, "")
                    }
                }
                XmlPullParser.TEXT -> {
                    // text belongs to current entry
                    current?.value = parser.text ?: ""
                }
                XmlPullParser.END_TAG -> {
                    // when an end tag closes the current entry, add it to list
                    current?.let {
                        list.add(it)
                        current = null
                    }
                }
            }
        }
        return list
    }

    fun load(){
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser().apply {
            setFeature(StringCodec.decode(byteArrayOf(), 170), false)
        }
        openStream().use { inputStream ->
            InputStreamReader(inputStream, StringDecoder.decode(byteArrayOf(), 72)).use { reader ->
                parser.setInput(reader)
                // advance to the first start tag
                while (parser.next() != XmlPullParser.START_TAG) {}
                // Parsing finishes before the lock is taken, so a failing parse leaves the
                // previous entries and entryMap unchanged.
                val parsedEntries = parseEntries(parser)
                synchronized(this) {
                    entries = parsedEntries
                    entryMap.clear()
                    // With duplicate keys, entries keeps every element while entryMap holds the
                    // last one.
                    for (entry in entries) {
                        entryMap[entry.key] = entry
                    }
                }

            }
        }

    }


    companion object {



    }

    /**
     * Opens assetPath from the assets of the context provided by the app component.
     */
    class AssetXmlEntryLoader(
        val assetPath: String,
        override val rootTag: String
    ) : XmlEntryLoader() {
        override fun openStream(): InputStream {
            val ctx = (AppContextHolder.appComponent as AppComponentImpl).contextProvider.get()
            return ctx.assets.open(assetPath)
        }
    }
}
