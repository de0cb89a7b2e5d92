/*
 * Holds a single Ktor AttributeKey of type Attributes, named ApplicationPluginRegistry. It is
 * built once, the first time the object is used, and carries Attributes as its type when type
 * reflection is available.
 */
package ads.internal

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.reflect.TypeInfo

object PluginAttributeKeys {
    @JvmField
    val pluginRegistryKey: AttributeKey<Attributes>

    init {
        val registryClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Attributes::class.java)
        var registryType: kotlin.reflect.KType? = null
        try {
            registryType = kotlin.jvm.internal.Reflection.typeOf(Attributes::class.java)
        } catch (e: Throwable) {
            // the type may be unavailable; the key then carries only the class
        }
        pluginRegistryKey = AttributeKey("ApplicationPluginRegistry", TypeInfo(registryClass, registryType))
    }
}
