package ads.internal

import attributes.AttributeKey
import kotlin.reflect.typeOf
import logging.LoggerFactory
import typeinfo.TypeInfo

/**
 * If typeOf fails, the type falls back to null so creating the key never throws.
 */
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

/**
 * The logger is named after Ktor's DefaultResponseValidation plugin.
 */
@JvmField
val logger = LoggerFactory.getLogger("io.ktor.client.plugins.DefaultResponseValidation")
