/*
 * A static slot, null until a Gson is stored; readers must handle null.
 */
package runtime.json.cache

import com.google.gson.Gson

/** Keeps the Gson that di.gson.GsonProvider made last. */
object GsonCache {
	@JvmStatic
	var gson : Gson? = null
}
