// Stand-in for ExoPlayer 2's EbmlProcessor (ExoPlayer 2 is not in the local repository).
package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public interface EbmlProcessor {
    int getElementType(int id);

    boolean isLevel1Element(int id);

    void startMasterElement(int id, long contentPosition, long contentSize) throws IOException;

    void endMasterElement(int id) throws IOException;

    void integerElement(int id, long value) throws IOException;

    void floatElement(int id, double value) throws IOException;

    void stringElement(int id, String value) throws IOException;

    void binaryElement(int id, int contentSize, ExtractorInput input) throws IOException;
}
