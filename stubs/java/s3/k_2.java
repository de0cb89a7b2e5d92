package s3;

import android.net.Uri;

import java.util.Map;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class k_2 {
    public final Uri uri;
    public final long length;

    public k_2(Uri uri, int httpMethod, byte[] body, long absoluteStreamPosition, long position, long length,
            String key, int flags, Map<String, String> headers) {
        this.uri = uri;
        this.length = length;
    }
}
