package trackselection;

/** Stand-in for media3's renamed internals of the shrunk build: a track candidate of a group. */
public class TrackCandidate {
    public final int rendererIndex, trackIndex, support;
    public final androidx.media3.common.TrackGroup group;
    public final SelectionParameters parameters;

    public TrackCandidate(int rendererIndex, androidx.media3.common.TrackGroup group, int trackIndex, SelectionParameters parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
