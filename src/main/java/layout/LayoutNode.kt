package layout

/** A font family: its base typeface (null: the platform default). */
class LayoutNode(@JvmField val typeface: android.graphics.Typeface?)
