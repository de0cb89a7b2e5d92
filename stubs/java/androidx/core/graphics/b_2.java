package androidx.core.graphics;

/** Stand-in for an obfuscated androidx.core graphics internal the shrunk build touches before a glyph check (no matching served member). */
public final class b_2 {
    public static final Object a = new Object();
}
