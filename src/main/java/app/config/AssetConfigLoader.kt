/*
 * Reads key-value settings into the shared configMap, and the object's init block runs this on
 * first access. A ConfigReader lookup gives a source name, and ConfigSource supplies text for it.
 * If that text is empty, an asset is read instead. Content encoded twice in Base64 is decoded to
 * XML, and each child element of the root becomes a map entry keyed by its tag name. configInt is
 * then parsed from one entry, and any exception is printed after whatever was already stored.
 */
package app.config

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import app.core.AppContextHolder
import app.log.AppLog
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import di.gson.ServiceModule
import java.io.BufferedReader
import app.config.AssetConfigLoader2 as ConfigSource
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Node

object AssetConfigLoader {
    @JvmField
    var configMap = HashMap<String, String>()
    @JvmField
    var configInt = 0

    @JvmStatic
    fun loadConfig(context: Context) {
        try {
            val configReader = ConfigReader.create()
            // A null lookup result throws here, and the outer catch then ends loading before
            // anything is added.
            val url = configReader.lookup(StringCipher.decode(byteArrayOf(119, 54, 122, 65, 113, 56, 113, 84, 49, 120, 86, 83, 88, 119, 68, 56, 109, 113, 105, 110, 88, 65, 61, 61, 10), 220))!!
            val configText = ConfigSource.readConfigText(context, url)
            var inputStream: InputStream? = null
            var parsedXml: String? = null
            if (configText.isEmpty()) {
                if (TextUtils.isEmpty(url) || url == StringCipher.decode(byteArrayOf(), 206)) {
                    inputStream = context.assets.open(StringCipher.decode(byteArrayOf(), 165))
                } else {
                    val urlInputStream = context.assets.open(url)
                    val reader = BufferedReader(InputStreamReader(urlInputStream))
                    val stringBuffer = StringBuffer()
                    var lineContent: String?
                    while ((reader.readLine().also { lineContent = it }) != null) {
                        stringBuffer.append(lineContent)
                    }
                    reader.close()
                    // The asset content is base64-encoded twice
                    parsedXml = String(Base64.decode(String(Base64.decode(stringBuffer.toString(), Base64.DEFAULT)), Base64.DEFAULT))
                    inputStream = ByteArrayInputStream(parsedXml.toByteArray(charset(StringCipher.decode(byteArrayOf(), 54))))
                    AppLog.logPairArgsAlt(StringCipher.decode(byteArrayOf(), 50), StringDecoder.decode(byteArrayOf(), 29) + parsedXml)
                }
            } else {
                try {
                    // If either decode step throws, the catch below parses configText as it
                    // stands.
                    parsedXml = String(Base64.decode(String(Base64.decode(configText, Base64.DEFAULT)), Base64.DEFAULT))
                    inputStream = ByteArrayInputStream(parsedXml!!.toByteArray(charset(StringCipher.decode(byteArrayOf(), 134))))
                } catch (e: Exception) {
                    // Not base64: use the text as plain XML
                    inputStream = ByteArrayInputStream(configText.toByteArray(charset(StringCipher.decode(byteArrayOf(), 159))))
                }
            }
            val documentBuilderFactory = DocumentBuilderFactory.newInstance()
            val root = documentBuilderFactory.newDocumentBuilder()
                .parse(inputStream).documentElement
            val nodeList = root.childNodes
            val i = nodeList.length
            var j = 0
            // The guard keeps the do-while from reading item(0) of an empty list. For example,
            // with children text, <a>1</a>, text, only "a" is stored, because whitespace text
            // nodes are skipped.
            if (i > 0) {
                do {
                    if (nodeList.item(j).nodeType == Node.ELEMENT_NODE) {
                        // A repeated tag name overwrites the earlier entry, and textContent joins
                        // all nested text of the element.
                        configMap[nodeList.item(j).nodeName] = nodeList.item(j).textContent
                    }
                } while (++j < i)
            }
            AppLog.logPairArgsAlt(StringCipher.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 106) + configMap)
            // A missing or non-numeric value sets configInt to 0.
            configInt = configMap[StringCipher.decode(byteArrayOf(), 248)]?.toIntOrNull() ?: 0
        } catch (e2: Exception) {
            // Entries stored before the failure stay in configMap, and configInt keeps its earlier
            // value.
            e2.printStackTrace()
        }
    }

    init {
        // This cast runs outside loadConfig's try block, so it must succeed before the object can
        // be used.
        loadConfig((AppContextHolder.appComponent as ServiceModule).applicationProvider.get() as Application)
    }
}
