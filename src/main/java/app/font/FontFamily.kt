package app.font

/** A font family. */
open class FontFamily

/** A family the system has. */
class SystemFamily : FontFamily()

/** A family drawn from a graphics context. */
class GraphicsContext : FontFamily()
