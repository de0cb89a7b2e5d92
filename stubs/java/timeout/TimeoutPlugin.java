package timeout;

/** Stand-in for a renamed Ktor class of the shrunk build: timeout plugin. */
public final class TimeoutPlugin {
    public static final Object KEY = "TimeoutPlugin";
}
