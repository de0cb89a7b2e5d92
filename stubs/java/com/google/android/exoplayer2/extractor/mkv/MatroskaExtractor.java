// Stand-in for ExoPlayer 2's MatroskaExtractor (not in the local repository): the element
// callbacks its EBML reader calls; it keeps no tracks and reports every element as unknown (0).
package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public class MatroskaExtractor {
    public int getElementType(int id) {
        return 0;
    }

    public boolean isLevel1Element(int id) {
        return false;
    }

    public void startMasterElement(int id, long contentPosition, long contentSize) {
    }

    public void endMasterElement(int id) {
    }

    public void integerElement(int id, long value) {
    }

    public void floatElement(int id, double value) {
    }

    public void stringElement(int id, String value) {
    }

    public void binaryElement(int id, int contentSize, ExtractorInput input) {
    }
}
