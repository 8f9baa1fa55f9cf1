/*
 * Checks parseEntries on a parser placed at the root start tag. It should return one entry per
 * child element, keeping the element's name and its leading text, while a nested element's text
 * does not leak in.
 */
package app.config.xml.loader

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.InputStream
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class XmlEntryLoaderTest {
    @Test
    fun anEntryKeepsItsNameAndTextWhenItHoldsANestedElement() {
        val loader = object : XmlEntryLoader() {
            // The test hands parseEntries its own parser, so it fails if the loader tries to open
            // a stream.
            override fun openStream(): InputStream = throw UnsupportedOperationException()
            override val rootTag = "config"
        }
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader("<config><a>1<note>x</note></a><b>2</b></config>"))
        // Skips the document start up to the root config start tag, where the parser is handed
        // over.
        while (parser.next() != XmlPullParser.START_TAG) {}

        val entries = loader.parseEntries(parser)
        // Example: a's entry keeps "1" and not "x", and b still follows as its own entry.
        assertEquals(listOf("a" to "1", "b" to "2"), entries.map { it.key to it.value })
    }
}
