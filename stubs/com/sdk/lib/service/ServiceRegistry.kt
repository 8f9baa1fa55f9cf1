// Stand-in for the outside SDK's service registry (com.sdk.lib.service.ServiceRegistry): the SDK's modules that
// register services are not in this build, so no service is found by name.
package com.sdk.lib.service

object ServiceRegistry {
    @JvmStatic
    fun get(name: String): Any? = null
}
