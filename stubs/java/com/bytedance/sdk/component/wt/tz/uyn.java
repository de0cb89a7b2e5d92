// Stand-in for the bytedance SDK's obfuscated network response (not served): abx success, ms the
// code, nf the message, pim the body.
package com.bytedance.sdk.component.wt.tz;

import java.io.Closeable;

public abstract class uyn implements Closeable {
    public abstract boolean abx();

    public abstract int ms();

    public abstract String nf();

    public abstract rl pim();
}
