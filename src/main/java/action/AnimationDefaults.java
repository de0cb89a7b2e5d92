package action;

/** The shared animation defaults. */
public final class AnimationDefaults {
    public static final listener.Defaults instance = new listener.Defaults();
}
