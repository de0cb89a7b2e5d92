package com.google.android.exoplayer2.decoder;

/**
 * Stand-in for ExoPlayer 2's SimpleDecoder (not in the local repository): run() decodes until
 * decode() answers false (the decoder released), as the decoder thread's loop.
 */
public abstract class SimpleDecoder {
    protected abstract boolean decode() throws InterruptedException;

    public void run() {
        try {
            while (decode()) {
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
