// Stand-in for an obfuscated interface of the shrunk build filed under Cronet's package (not
// served): f gives a readable file channel.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel f() throws IOException;
}
