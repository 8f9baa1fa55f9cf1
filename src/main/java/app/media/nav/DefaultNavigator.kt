/*
 * Fallback FragmentFactory that Navigator's create() returns. Each method writes one entry through
 * BaseLogger.log under FragmentKey.instance and then offers nothing usable: loadTabs answers its
 * callback with a KeyedValue of 1 and a message string instead of a tab list, and both fragment
 * builders return null.
 */
package app.media.nav

import androidx.fragment.app.Fragment
import app.logging.BaseLogger
import app.media.model.Consumer2
import app.media.model.KeyedValue
import app.auth.ParcelPayload
import app.ui.fragment.impl.FragmentKey
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

class DefaultNavigator : FragmentFactory {
    /**
     * Answers with code 1 and a fixed message; no tabs are provided by default.
     */
    override fun loadTabs(callback: Consumer2<KeyedValue<MutableList<ParcelPayload>>>) {
        BaseLogger.log(FragmentKey.instance, StringDecoder.decode(byteArrayOf(), 209),
            StringDecoder.decode(byteArrayOf(), 187))
        val message = StringDecoder.decode(byteArrayOf(), 106)
        // The callback runs on the caller's thread before loadTabs returns, not at some later
        // point.
        callback.accept(KeyedValue(1, message))
    }

    override fun createFragment(position: Int, label: String): Fragment? {
        BaseLogger.log(FragmentKey.instance, StringDecoder.decode(byteArrayOf(), 233),
            StringDecoder.decode(byteArrayOf(), 145))
        // Every position and label gets null, so callers must handle a missing fragment.
        return null
    }

    /**
     * No web fragment by default.
     * @return null
     */
    override fun createWebFragment(url: String, title: String): Fragment? {
        BaseLogger.log(FragmentKey.instance, StringDecoder.decode(byteArrayOf(), 252),
            StringDecoder.decode(byteArrayOf(), 225))
        return null
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 75)
        }
    }
}
