// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served): only the members the project calls; it does nothing.
package io.bidmachine.media3.exoplayer.dash;

/** A default-parameters event (the shrunk build files it under this name). */
public class j_2 {
    public j_2(Object host, String origin, String appId, String name, long timestamp, long previous, android.os.Bundle params) {}
}
