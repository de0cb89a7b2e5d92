package graphics

/** The properties a graphics layer is drawn with. */
open class GraphicsLayerProperties {
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var cameraDistance = 8f
    @JvmField var transformOrigin = 0L
    @JvmField var transform: android.graphics.Matrix? = null
    @JvmField var clip = false
    @JvmField var alpha = 1f
    @JvmField var shadowElevation = 0f
}
