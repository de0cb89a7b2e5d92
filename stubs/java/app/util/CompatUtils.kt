// Partial stand-in of the pending first-commit app.util.CompatUtils; goes when the real file comes in.
package app.util

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

abstract class CompatUtils {
    companion object {
        @OptIn(InternalSerializationApi::class)
        fun serializerOf(kClass: KClass<*>): KSerializer<*>? {
            return kClass.serializerOrNull()
        }
    }
}
