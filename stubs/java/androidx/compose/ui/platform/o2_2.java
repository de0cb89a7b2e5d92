package androidx.compose.ui.platform;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Stand-in for one role of a many-role helper class of the shrunk build, filed under Compose's
 * package: {@code p} asks a key spec for a StrongBox-backed key (API 28+).
 */
public final class o2_2 {
    private o2_2() {
    }

    public static void p(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }
}
