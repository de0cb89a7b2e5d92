package app.layout

/** A layout node's draw scope. */
fun interface LayoutDrawScope {
    fun drawContent()

    /** Draws the path with the brush; a scope without a canvas draws nothing. */
    fun drawPath(path: app.graphics.ShapePath, brush: app.graphics.PaintBrush, alpha: Float) {}
}
