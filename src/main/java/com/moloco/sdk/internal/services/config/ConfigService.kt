package com.moloco.sdk.internal.services.config

import java.util.concurrent.ConcurrentHashMap

/** The remote configs the init answer delivered, by type; a type not delivered gives its default. */
class ConfigService {
    private val configs = ConcurrentHashMap<Class<*>, Any>()

    fun put(config: Any) {
        configs[config.javaClass] = config
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getConfig(type: Class<T>, default: T): T = (configs[type] as T?) ?: default
}
