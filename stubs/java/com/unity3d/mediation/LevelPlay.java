// Stand-in for the LevelPlay mediation SDK (not served here), under its obfuscated member names:
// a(listener) adds an impression-data listener, b() answers the SDK version. No SDK runs, so no
// impressions are ever delivered.
package com.unity3d.mediation;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LevelPlay {
    private static final List<LevelPlayImpressionDataListener> listeners = new CopyOnWriteArrayList<>();

    private LevelPlay() {
    }

    public static void a(LevelPlayImpressionDataListener listener) {
        listeners.add(listener);
    }

    public static String b() {
        return "";
    }
}
