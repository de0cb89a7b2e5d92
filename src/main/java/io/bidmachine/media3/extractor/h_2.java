package io.bidmachine.media3.extractor;

/** The shrunk build's shared failure for a state that must not be reached. */
public final class h_2 {
    private h_2() {
    }

    public static void b() {
        throw new IllegalStateException();
    }

    /** The extension's constructor; this build ships none. */
    public java.lang.reflect.Constructor<?> a() throws ClassNotFoundException {
        throw new ClassNotFoundException("extension");
    }
}
