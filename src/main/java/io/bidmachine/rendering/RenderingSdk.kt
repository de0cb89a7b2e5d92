package io.bidmachine.rendering

/** The rendering SDK's entry: the configuration it was set up with (null until then). */
object RenderingSdk {
    class Configuration(val settings: Map<String, Any?>)

    @JvmStatic
    @Volatile
    var configuration: Configuration? = null

    @JvmStatic
    fun initialize(settings: Map<String, Any?>) {
        configuration = Configuration(settings)
    }
}
