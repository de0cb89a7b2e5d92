/*
 * PlaybackStats.newBuilder returns this builder through createBuilder; each setter copies the
 * instance on write, then stores the int in seq_, starts_ or wins_, which are protobuf fields 1, 3
 * and 2.
 */
package ad.diagnostics;

public final class PlaybackStatsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public PlaybackStatsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setSeq(int i) {
        copyOnWrite();
        PlaybackStats.setSeq((PlaybackStats) this.instance, i);
    }

    public final void setStarts(int i) {
        copyOnWrite();
        PlaybackStats.setStarts((PlaybackStats) this.instance, i);
    }

    public final void setWins(int i) {
        copyOnWrite();
        PlaybackStats.setWins((PlaybackStats) this.instance, i);
    }
}
