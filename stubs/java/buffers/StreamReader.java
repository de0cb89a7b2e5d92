// Stand-in for a buffered stream reader of a renamed library (not served): the stream, its charset
// and its byte buffer.
package buffers;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class StreamReader {
    public final InputStream stream;
    public final Charset charset;
    public final ByteBuffer buffer = ByteBuffer.allocate(8192);

    public StreamReader(InputStream stream, Charset charset) {
        this.stream = stream;
        this.charset = charset;
    }
}
