package com.unity3d.services.core.di

import kotlin.reflect.KClass

/** Names one service: its type and, where several of one type exist, a name (e.g. "load_scope"). */
data class ServiceKey(val named: String = "", val instanceClass: KClass<*>)

/** The SDK's services, registered by the SDK's start (or its host) and resolved by key. */
class ServiceRegistry {
    private val services = java.util.concurrent.ConcurrentHashMap<ServiceKey, Any>()

    fun <T : Any> registerService(key: ServiceKey, instance: T) {
        services[key] = instance
    }

    /** The service of a key; throws when none was registered. */
    @Suppress("UNCHECKED_CAST")
    fun <T> resolveService(key: ServiceKey): T =
        (services[key] ?: throw IllegalStateException("No service registered for $key")) as T
}

/** Holds the SDK's one service registry. */
object ServiceProvider {
    private val registry = ServiceRegistry()

    @JvmStatic
    fun getRegistry(): ServiceRegistry = registry

    /** The SDK's service definitions block run on a registry; the services it registers aren't in this build, so it adds none. */
    @JvmStatic
    fun Z1(registry: ServiceRegistry) {
    }
}
