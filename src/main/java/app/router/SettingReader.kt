/*
 * Reads a metadata value by key through MetaDataUtils, passing defaultValue both to the reader and
 * as a fallback; subclasses such as StringValueLoader supply a fixed key.
 */
package app.router

import android.content.Context
import app.device.util.MetaDataUtils
import java.util.concurrent.Callable

/**
 * 设置读取器。
 * 通过 [Callable] 接口按键读取配置值，结果为空时返回默认值，
 * 是字符串加载器的基础实现。
 */
open class SettingReader : Callable<Any?> {
    constructor(context: Context, key: String, defaultValue: String) {
        this.context = context
        this.key = key
        this.defaultValue = defaultValue
    }

    val context: Context
    val defaultValue: String
    val key: String
    override fun call(): Any? {
        val result = MetaDataUtils.readMetaData(
            context,
            key,
            defaultValue
        )
        // Because defaultValue is a non-null String, call() never returns null despite its Any?
        // type.
        return result ?: defaultValue
    }
}
