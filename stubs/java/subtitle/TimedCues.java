package subtitle;

/** Stand-in for media3's renamed internals of the shrunk build: cues with their times. */
public class TimedCues {
    public long startTimeUs, durationUs, endTimeUs;
    public lists.UniWebViewHolder<?> cues = new lists.UniWebViewHolder<>();
}
