// Stand-in for the LevelPlay mediation SDK (not served here), under its obfuscated member names:
// a(listener) adds an impression-data listener, b() answers the SDK version. The stand-in's own
// deliver(data) hands a shown ad's impression data to the listeners (see com.ironsource.rb_2.show).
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

    public static void deliver(zf.a_2 impressionData) {
        for (LevelPlayImpressionDataListener listener : listeners) {
            listener.onImpressionSuccess(impressionData);
        }
    }
}
