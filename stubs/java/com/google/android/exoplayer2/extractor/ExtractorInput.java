package com.google.android.exoplayer2.extractor;

import java.io.IOException;

/** Stand-in for ExoPlayer 2's extractor input (ExoPlayer 2 is not in the local repository). */
public interface ExtractorInput {
    void peekFully(byte[] target, int offset, int length) throws IOException;
}
