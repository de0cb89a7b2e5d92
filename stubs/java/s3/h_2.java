package s3;

import java.io.Closeable;

/** Stand-in for a closeable of the shrunk build (an obfuscated interface of another library). */
public interface h_2 extends Closeable {
}
