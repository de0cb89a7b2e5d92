// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayInputStream;
import java.io.PushbackInputStream;

public class ve extends PushbackInputStream {
    public ve(we_2 cache, Object source) {
        super(new ByteArrayInputStream(new byte[0]));
    }
}
