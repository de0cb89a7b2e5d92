package com.moloco.sdk.internal.publisher;

/** Maps a media time (microseconds) to the time it targets. */
public interface HeaderBuffer {
    long timeUsToTargetTime(long timeUs);
}
