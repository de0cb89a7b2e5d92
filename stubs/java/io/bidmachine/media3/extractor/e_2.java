package io.bidmachine.media3.extractor;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: timestamp seeker. */
public interface e_2 {
    d_2 m(l_2 input, long targetTimeUs) throws java.io.IOException;

    void onSeekFinished();
}
