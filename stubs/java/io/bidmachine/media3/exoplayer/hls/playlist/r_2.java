package io.bidmachine.media3.exoplayer.hls.playlist;

import io.bidmachine.media3.exoplayer.upstream.n_2;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: playlist parser factory. */
public interface r_2 {
    n_2 p();

    n_2 z(io.bidmachine.media3.exoplayer.hls.playlist.n_2 playlist, k_2 cachedResult);
}
