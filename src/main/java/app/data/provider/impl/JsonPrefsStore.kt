/*
 * Keeps one ItemBatch in the shared default MMKV instance as Gson JSON. save serializes the batch,
 * logs it through DebugLog and stores it under a key from StringDecoder. load reads its key, logs
 * the result and parses it back.
 */
package app.data.provider.impl

import app.data.provider.store.PrefsStore
import app.parcel.model.ItemBatch
import app.storage.mmkv.MmkvStore
import app.util2.DebugLog
import com.google.gson.Gson
import hidden.StringDecoder
import hidden.StringDecoder as StringCipher

/**
 * JsonPrefsStore — PrefsStore 接口的 MMKV+Gson 实现。
 * 通过 MmkvStore.instance 复用共享 MMKV 实例。
 */
class JsonPrefsStore : PrefsStore {


	override fun save(batch: ItemBatch): Boolean {
		val json = try {
			Gson().toJson(batch)
		} catch (e: Exception) {
			null.also { e.printStackTrace() }
		}
		DebugLog.log(StringCipher.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 147) + json)
        // If serialization threw, json is null, so false is returned and nothing is written.
        if (json.isNullOrEmpty()) return false
		MmkvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 68), json)
		return true
	}

	override fun load(): ItemBatch? {
		val json: String = MmkvStore.instance.mmkv
			.decodeString(StringCipher.decode(byteArrayOf(), 20), "")
		DebugLog.log(StringDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 104) + json)
		// A missing key falls back to the empty default and gives null. JSON that fails to parse
		// also gives null instead of throwing.
		return if (json.isNotEmpty()) {
			try {
				Gson().fromJson(json, ItemBatch::class.java)
			} catch (e: Exception) {
				e.printStackTrace()
				null
			}
		} else null
	}

	companion object {
		init {
			// 类加载时预先解码字符串
			StringDecoder.decode(byteArrayOf(), 183)
		}
	}
}
