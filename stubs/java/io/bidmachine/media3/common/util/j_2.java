package io.bidmachine.media3.common.util;

import java.lang.ref.WeakReference;

/** Stand-in for the BidMachine SDK's bundled, obfuscated media3 copy: a network-type update (a: the listener, c: the type source). */
public class j_2 {
    public interface TypeSource {
        int b();
    }

    public WeakReference<Object> a;
    public TypeSource c;
}
