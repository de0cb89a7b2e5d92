package lazy

/** A download's outcome as the download block hands it back: the file, or the Throwable that stopped it. */
class ResultBox(@JvmField val value: Any?)
