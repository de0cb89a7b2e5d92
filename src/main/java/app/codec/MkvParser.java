package app.codec;

import android.util.SparseArray;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * The Matroska (MKV/WebM) parse state that {@link MultiWrapper}'s element handlers (binary and
 * integer elements) read and update: tracks, the block being read, cues and seek entries.
 */
public class MkvParser {
    public final VarintReader varintReader = new VarintReader();
    public final SparseArray<MkvTrack> tracks = new SparseArray<>();
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final ParsableByteArray seekEntryIdBytes = new ParsableByteArray(4);
    public final ParsableByteArray blockAdditionalData = new ParsableByteArray();
    public MkvTrack currentTrack;
    public LongArray cueTimesUs;
    public LongArray cueClusterPositions;
    public boolean seenClusterPositionForCuePoint;
    public long timecodeScale = 1000000L;
    public long segmentContentPosition;
    public long seekEntryPosition = -1;
    public int seekEntryId = -1;
    public long clusterTimecodeUs;
    public long discardPadding;
    public int blockState;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public long blockDurationUs;
    public long blockTimeUs;
    public int blockFlags;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockSampleIndex;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;

    /** Makes sure the scratch holds the first [requiredLength] bytes of the element, reading the rest. */
    public void readScratch(ExtractorInput input, int requiredLength) throws IOException {
        if (scratch.limit() >= requiredLength) {
            return;
        }
        if (scratch.capacity() < requiredLength) {
            scratch.ensureCapacity(Math.max(scratch.capacity() * 2, requiredLength));
        }
        input.readFully(scratch.getData(), scratch.limit(), requiredLength - scratch.limit());
        scratch.setLimit(requiredLength);
    }

    public long scaleTimecodeToUs(long timecode) throws ParserException {
        if (timecodeScale == -9223372036854775807L) {
            throw ParserException.createForMalformedContainer("Can't scale timecode prior to timecodeScale being set.", null);
        }
        return Util.scaleLargeTimestamp(timecode, timecodeScale, 1000);
    }

    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a TrackEntry", null);
        }
    }

    public void assertInCues(int id) throws ParserException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a Cues", null);
        }
    }

    /** Copies a sample of [size] bytes from the input to the track's output; returns its size. */
    public int writeSampleData(ExtractorInput input, MkvTrack track, int size, boolean isBlockGroup) throws IOException {
        int written = 0;
        while (written < size) {
            written += track.output.sampleData(input, size - written, false);
        }
        return size;
    }

    public void commitSample(MkvTrack track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset, track.cryptoData);
    }

    /** Reads EBML variable-length integers; [lastLength] is the byte length of the last one read. */
    public static final class VarintReader {
        private final byte[] scratch = new byte[8];
        public int lastLength;

        public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask,
                int maximumAllowedLength) throws IOException {
            if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
                return -1;
            }
            int first = scratch[0] & 0xff;
            int length = 0;
            for (int i = 0; i < 8; i++) {
                if ((first & (0x80 >> i)) != 0) {
                    length = i + 1;
                    break;
                }
            }
            if (length == 0 || length > maximumAllowedLength) {
                return -2;
            }
            input.readFully(scratch, 1, length - 1);
            long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
            for (int i = 1; i < length; i++) {
                value = (value << 8) | (scratch[i] & 0xff);
            }
            lastLength = length;
            return value;
        }
    }
}
