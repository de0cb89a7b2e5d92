package androidx.datastore.preferences.protobuf;

import android.graphics.RectF;

import request.RequestBuilder;

/**
 * Stand-in for a renamed static helper of the shrunk build filed under DataStore's package:
 * {@code g} sets a request's timeout; {@code d} makes the rectangle at a packed offset with a
 * packed size (two floats in one long each).
 */
public final class o1_2 {
    private o1_2() {
    }

    public static void g(RequestBuilder builder, long timeoutMs) {
        builder.timeoutMs = timeoutMs;
    }

    /** Whether the file exists (room.c_2 role 16 clears the download folder only then; k1_2 records a found file's use). */
    public static boolean x(java.io.File file) {
        return file.exists();
    }

    /** Deletes a file (androidx.room.c_2 roles 15 and 16; MultiRoleDelegate's startup marker). */
    public static void u(java.io.File file) {
        file.delete();
    }

    public static RectF d(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new RectF(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }

    /** Compose animation's Crossfade(targetState, modifier, animationSpec, content): the content for the state, no animation here. */
    public static void a(Object state, Object modifier, Object spec, kotlin.jvm.functions.Function3 content,
            compose.runtime.ComposerApi composer, int changed, int defaults) {
        content.invoke(state, composer, 0);
    }
}
