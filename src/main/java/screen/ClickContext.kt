package screen

/** The ad's screen metrics as the MRAID page gets them: each a Rect. */
class ClickContext(
    @JvmField val screenSize: Any?,
    @JvmField val maxSize: Any?,
    @JvmField val currentPosition: Any?,
    @JvmField val defaultPosition: Any?,
)
