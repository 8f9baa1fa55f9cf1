/*
 * Keeps one lazily created LazyHolder, synchronized by default through lazy. A decode call runs
 * when the companion is initialised and again in each constructor, and both results are discarded.
 */
package app.router

import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

/**
 * 懒加载持有器。
 * 通过伴生对象和线程安全的延迟初始化
 * 实现自身单例的延迟创建。
 */
class LazyHolder {
    companion object {
        val instance by lazy { LazyHolder() }

        init {
            TextDecoder.decode(
                byteArrayOf(),
                142
            )
        }
    }

    init {
        StringDecoder.decode(
            byteArrayOf(34, 73),
            219
        )
    }
}
