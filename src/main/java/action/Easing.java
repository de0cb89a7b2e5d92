package action;

/** Maps a time fraction in [0, 1] to an eased fraction. */
public interface Easing {
    float transform(float fraction);
}
