/*
 * Declares an attribute key for Unit named ValidateMark, whose type info falls back to null when
 * typeOf fails, and a logger named after the default response validation plugin.
 */
package ads.internal

import io.ktor.util.AttributeKey
import kotlin.reflect.typeOf
import org.slf4j.LoggerFactory
import io.ktor.util.reflect.TypeInfo

@JvmField
val validateMark = AttributeKey<Unit>(
    "ValidateMark",
    TypeInfo(
        Unit::class,
        try {
            typeOf<Unit>()
        } catch (e: Throwable) {
            null
        }
    )
)

@JvmField
val logger = LoggerFactory.getLogger("io.ktor.client.plugins.DefaultResponseValidation")
