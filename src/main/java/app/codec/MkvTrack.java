package app.codec;

import androidx.media3.extractor.TrackOutput;

/** One Matroska track entry as {@link MkvParser} fills it from the track's elements. */
public class MkvTrack {
    public TrackOutput output;
    public String codecId;
    public int number;
    public int type;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public byte[] dolbyVisionConfigBytes;
    public byte[] sampleStrippedBytes;
    public TrackOutput.CryptoData cryptoData;
    public byte[] codecPrivate;
    public byte[] projectionData;
    public boolean flagDefault = true;
    public boolean flagForced;
    public int channelCount = 1;
    public int audioBitDepth = -1;
    public int width = -1;
    public int height = -1;
    public int displayWidth = -1;
    public int displayHeight = -1;
    public int displayUnit;
    public int stereoMode = -1;
    public int projectionType = -1;
    public boolean hasColorInfo;
    public int bitsPerChannel = -1;
    public int colorSpace = -1;
    public int colorTransfer = -1;
    public int colorRange = -1;
    public int maxContentLuminance = 1000;
    public int maxFrameAverageLuminance = 200;
    public long codecDelayNs;
    public long seekPreRollNs;
}
