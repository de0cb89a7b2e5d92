package layout

import android.graphics.Typeface

/** Resolves a font family at a weight and style (1: italic) to a typeface. */
open class LayoutSolver : LayoutResolver {
    open fun solve(context: Logger2, family: LayoutNode, weight: Int, style: Int): Any =
        Typeface.create(family.typeface ?: Typeface.DEFAULT, weight, style == 1)

    /** Solves [request]: here its spec as given. */
    open fun solve(request: LayoutRequest): LayoutResponse = LayoutResponse(request.spec)
}
