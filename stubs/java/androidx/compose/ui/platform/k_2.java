package androidx.compose.ui.platform;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Stand-in for one role of a helper class of the shrunk build, filed under Compose's package:
 * {@code r} asks a key spec to attest the device properties (API 31+).
 */
public final class k_2 {
    private k_2() {
    }

    public static void r(KeyGenParameterSpec.Builder builder) {
        builder.setDevicePropertiesAttestationIncluded(true);
    }
}
