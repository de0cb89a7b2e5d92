package io.bidmachine.media3.extractor;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: only the members called. */
public interface e_2 {
    d_2 m(l_2 input, long targetTime);

    void onSeekFinished();
}
