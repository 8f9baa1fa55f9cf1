/*
 * Supplies empty defaults for the AppInitializer lifecycle hooks, so subclasses override only the
 * hooks they need. The one hook with a body, setDebug, registers three mapper instances in the
 * shared MapperRegistry, and only when debug is on.
 */
package app.binding2

import android.app.Application
import android.content.Context
import app.binding.registry.MapperRegistry
import app.framework.data.mapper.ConverterMapper
import app.framework.data.mapper.ListMapper
import app.framework.data.mapper.MapMapper
import app.init.AppInitializer
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder

abstract class BaseInitializer : AppInitializer {
    override fun setLevel(application: Application, level: Int) {
    }

    override fun attachBase(
        application: Application,
        context: Context,
        debug: Boolean
    ) {
    }

    override fun onAppCreate(application: Application) {
    }

    override fun setDebug(application: Application, debug: Boolean) {
        // With debug off nothing is registered, and the registry keeps whatever it already held.
        if (!debug) return

        val map = mapOf(
            StringDecoder.decode(
                byteArrayOf(), 241
            ) to ConverterMapper(),
            StringCodec.decode(
                byteArrayOf(), 56
            ) to ListMapper(),
            StringDecoder.decode(
                byteArrayOf(), 51
            ) to MapMapper()
        )

        // putAll replaces existing entries under the same keys, so a repeated setDebug call leaves
        // one mapper per key.
        MapperRegistry.registry.putAll(map)
    }

    override fun onAppStart(application: Application) {
    }
}
