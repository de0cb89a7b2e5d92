package app.background

import java.io.OutputStream

/**
 * Hands a serializer the file's stream without letting it close it: the writer still syncs the
 * file after the serializer is done, then closes the stream itself.
 */
class HeaderBuffer(private val out: OutputStream) : OutputStream() {
    override fun write(b: Int) = out.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)

    override fun flush() = out.flush()

    override fun close() {
    }
}
