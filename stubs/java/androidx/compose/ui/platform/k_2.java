package androidx.compose.ui.platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.view.ContentInfo;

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

    /** Content-info builder calls (API 31+): new builder, link URI, flags, extras. */
    public static ContentInfo.Builder k(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void x(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void w(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void y(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
