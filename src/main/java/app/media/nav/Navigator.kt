/*
 * Singleton FragmentFactory front: the private constructor leaves instance, built once by lazy, as
 * the only way in. Each call casts the inherited value to FragmentFactory and forwards its
 * arguments unchanged, and create() returns a DefaultNavigator. loadTabs and createWebFragment log
 * through BaseLogger under FragmentKey.instance before delegating, while createFragment forwards
 * without logging.
 */
package app.media.nav

import androidx.fragment.app.Fragment
import app.logging.BaseLogger
import app.media.model.Consumer2
import app.media.model.KeyedValue
import app.auth.ParcelPayload
import app.ui.fragment.impl.FragmentKey
import hidden.StringDecoder as StringCipher
import app.util.lazy.LazyValue
import hidden.StringDecoder

class Navigator private constructor() : FragmentFactory, LazyValue<Any>() {
    /**
     * Delegates fragment creation to the created implementation.
     */
    override fun createFragment(position: Int, summary: String): Fragment? {
        return (value as FragmentFactory).createFragment(position, summary)
    }

    override fun loadTabs(callback: Consumer2<KeyedValue<MutableList<ParcelPayload>>>) {
        // Logging comes first, so the entry is written even if the cast or the delegate then
        // throws; with DefaultNavigator the callback receives a KeyedValue of 1.
        BaseLogger.log(FragmentKey.instance, StringCipher.decode(byteArrayOf(), 92),
            StringDecoder.decode(byteArrayOf(), 112))
        (value as FragmentFactory).loadTabs(callback)
    }

    /**
     * Delegates web fragment creation to the created implementation.
     */
    override fun createWebFragment(url: String, title: String): Fragment? {
        BaseLogger.log(FragmentKey.instance, StringCipher.decode(byteArrayOf(), 70),
            StringDecoder.decode(byteArrayOf(), 241))
        return (value as FragmentFactory).createWebFragment(url, title)
    }

    companion object {
        private val lazyInstance: Lazy<Navigator> = lazy {
            Navigator()
        }
        @JvmStatic
        val instance: Navigator by lazyInstance

        init {
            StringDecoder.decode(byteArrayOf(), 249)
        }
    }

    override fun create(): Any {
        return DefaultNavigator()
    }
}
