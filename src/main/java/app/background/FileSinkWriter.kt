/*
 * Writes one value to the file through the serializer, wrapping the output stream in a
 * HeaderBuffer, and syncs it to disk before the stream closes.
 */
package app.background

import java.io.File
import java.io.FileOutputStream

import kotlin.Unit

class FileSinkWriter(file: File, serializer: SetHandlerFlagLambda) : FileAccessScope(file, serializer), DataWriter {
    override suspend fun writeToFile(
        value: Any?
    ): Unit {
        // Once the scope is closed, every later write is refused.
        if (closed.get()) throw IllegalStateException("This scope has already been closed.")
        FileOutputStream(file).use { fstream ->
            serializer.writeTo(value, HeaderBuffer(fstream))
            // Force the written bytes to disk before the stream is closed.
            fstream.fd.sync()
        }
    }
}
