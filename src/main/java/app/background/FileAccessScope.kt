package app.background

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** Access to one stored file through its serializer, until the scope is closed. */
open class FileAccessScope(val file: File, val serializer: SetHandlerFlagLambda) {
    val closed = AtomicBoolean(false)
}
