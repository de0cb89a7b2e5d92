package io.bidmachine.media3.exoplayer.mediacodec;

import io.bidmachine.media3.exoplayer.b_2;
import io.bidmachine.media3.exoplayer.o_2;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: codec adapter factory and renderers factory. */
public interface i {
    com.google.android.gms.internal.ads.ci1 a(com.moloco.sdk.internal.gpp.d_2 configuration) throws java.io.IOException;

    b_2[] b0(android.os.Handler handler, o_2 videoListener, o_2 audioListener, o_2 textOutput, o_2 metadataOutput);
}
