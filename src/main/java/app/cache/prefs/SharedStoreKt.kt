/*
 * Gives Java-callable static shortcuts that forward object, string and long reads and writes to
 * PrefStore.getInstance(), keeping no state of its own.
 */
package app.cache.prefs

import java.io.Serializable

object SharedStore {
    @JvmStatic
    fun <T : Serializable> getObject(key: String, clazz: Class<T>): T? {
         return  PrefStore.getInstance().getObject(key, clazz)
    }
    @JvmStatic
    fun putObject(key: String, obj: Serializable) {
         PrefStore.getInstance().putObject(key, obj)
    }
    @JvmStatic
    fun putString(key: String, str: String) {
         PrefStore.getInstance().putString(key, str)
    }
    @JvmStatic
    fun putLong(key:String,num:Long){
        PrefStore.getInstance().putLong(key,num)
    }
    @JvmStatic
    fun getString(key: String, def: String): String {
        return PrefStore.getInstance().getString(key, def)
    }
}
