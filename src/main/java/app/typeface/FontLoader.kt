package app.typeface

import android.graphics.Typeface
import app.font.Weight

/** Loads typefaces; [kind] picks how. */
class FontLoader(@JvmField val kind: Int) {
    companion object {
        /** A typeface of the family (default when null) at this weight and style. */
        @JvmStatic
        fun create(family: String?, weight: Weight, style: Int): Typeface {
            val base = Typeface.create(family, if (style == 1) Typeface.ITALIC else Typeface.NORMAL)
            return if (android.os.Build.VERSION.SDK_INT >= 28) Typeface.create(base, weight.value, style == 1) else base
        }
    }
}
