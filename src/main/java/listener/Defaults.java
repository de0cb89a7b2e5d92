package listener;

/** Default animation settings; read by float animations, holds none yet. */
public final class Defaults {
}
