/*
 * Passes the session's native handle, the constant 1 and the b field of a w10 to the native
 * bridge, and returns the bytes it produces.
 */
package com.unity3d.coherence;

import com.google.android.gms.internal.ads.w10;

public final class CommonAttributesProvider {

    public final CoherenceSession coherence;

    public CommonAttributesProvider(CoherenceSession coherence) {
        this.coherence = coherence;
    }

    public byte[] commonAttributes(w10 attr) {
        return CoherenceBridge.getCommonAttributes(coherence.nativeHandle, 1, attr.b);
    }
}
