package app.background

/** A log message of the media file metadata manager about [file] (kind 2: its usage is recorded). */
class k0_2(@JvmField val file: Any?, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = "Recording usage of media file: $file"
}
