package io.bidmachine.internal

/** Maps the SDK's raw settings to the rendering layer's: non-null values as strings. */
object SettingsMapper {
    @JvmStatic
    fun map(settings: Map<String, Any?>): Map<String, String> =
        settings.filterValues { it != null }.mapValues { it.value.toString() }
}
