package ads.internal

import attributes.AttributeKey
import attributes.Attributes
import typeinfo.TypeInfo

/**
 * Holds the key for the application's plugin registry.
 */
object PluginAttributeKeys {
    @JvmField
    val pluginRegistryKey: AttributeKey

    init {
        val registryClass = kotlin.jvm.internal.l0_2.a(Attributes::class.java)
        var registryType: kotlin.jvm.internal.v0_2? = null
        try {
            registryType = kotlin.jvm.internal.l0_2.d(Attributes::class.java)
        } catch (e: Throwable) {
            // the type may be unavailable; the key then carries only the class
        }
        // The registry is an Attributes instance. If the type lookup fails, the key carries only
        // the class.
        pluginRegistryKey = AttributeKey("ApplicationPluginRegistry", TypeInfo(registryClass, registryType))
    }
}
