package io.bidmachine.media3.exoplayer.upstream;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: loadable parser. */
public interface n_2 {
    Object k(android.net.Uri uri, io.bidmachine.media3.datasource.j_2 dataSpec) throws java.io.IOException;
}
