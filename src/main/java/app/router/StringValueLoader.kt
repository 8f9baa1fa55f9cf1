package app.router

import android.content.Context
import hidden.StringDecoder as TextDecoder

/**
 * 字符串值加载器。
 * 使用固定的配置键读取字符串值，读取不到时返回 [defaultValue]。
 */
class StringValueLoader(context: Context, defaultValue: String = "") :
    SettingReader(context, TextDecoder.decode(byteArrayOf(), 207), defaultValue)
