package app.drawscope

/** A draw scope: what a draw callback draws on, through its draw context's canvas. */
class FocusHelper(private val canvas: android.graphics.Canvas) {
    fun drawContext(): DrawContext = DrawContext(DrawCanvas(canvas))

    companion object {
        /**
         * Draws the path in the scope; style null is a fill. flags marks the arguments left at their
         * defaults (4 alpha: fully opaque, 8 style, 16 colour filter, 32 blend mode).
         */
        @JvmStatic
        fun drawPath(scope: app.layout.LayoutDrawScope, path: app.graphics.ShapePath, brush: app.graphics.PaintBrush, alpha: Float, style: Any?, flags: Int) {
            scope.drawPath(path, brush, if (flags and 4 != 0) 1f else alpha)
        }
    }
}

class DrawContext(private val canvas: DrawCanvas) {
    fun canvas(): DrawCanvas = canvas
}

/** The draw scope's canvas over an Android canvas; clip op 0 is difference, 1 intersect. */
class DrawCanvas(@JvmField val nativeCanvas: android.graphics.Canvas) {
    fun save() {
        nativeCanvas.save()
    }

    fun restore() {
        nativeCanvas.restore()
    }

    fun clipRect(clipOp: Int, left: Float, top: Float, right: Float, bottom: Float) {
        if (clipOp == 1) nativeCanvas.clipRect(left, top, right, bottom)
        else nativeCanvas.clipOutRect(left, top, right, bottom)
    }
}
