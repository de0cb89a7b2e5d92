// Stand-in for a many-role object of the shrunk build (renamed package) that keeps only its role
// number; defaultSettings gives Crashlytics' default settings (an hour's cache from the time
// provider's now).
package support;

import features.FeatureFlags;
import settings.Settings;

public final class TaggedObject {
    public final int kind;

    public TaggedObject(int kind) {
        this.kind = kind;
    }

    public static Settings defaultSettings(Object timeProvider) {
        return new Settings(System.currentTimeMillis() + 3_600_000L, new com.google.android.gms.internal.ads.w10(8, 12),
                new FeatureFlags(true, false, false), 10.0, 1.2, 60);
    }
}
