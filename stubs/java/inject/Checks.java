package inject;

/** Stand-in for a part of Google Play services' internal component injection under the shrunk build's package (not served): null checks. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
