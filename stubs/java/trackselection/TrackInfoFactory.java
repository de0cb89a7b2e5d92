package trackselection;

/** Stand-in for media3's renamed internals of the shrunk build: track candidate factory. */
public interface TrackInfoFactory {
    collect.SnapshotList create(int rendererIndex, androidx.media3.common.TrackGroup group, int[] formatSupports);
}
