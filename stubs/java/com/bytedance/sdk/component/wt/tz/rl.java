// Stand-in for the bytedance SDK's obfuscated response body (not served): tz the length, ms the
// stream.
package com.bytedance.sdk.component.wt.tz;

import java.io.Closeable;
import java.io.InputStream;

public abstract class rl implements Closeable {
    public abstract long tz();

    public abstract InputStream ms();
}
