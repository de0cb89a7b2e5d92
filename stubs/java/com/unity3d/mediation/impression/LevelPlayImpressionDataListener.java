// Stand-in for the LevelPlay mediation SDK's impression-data listener (not served here).
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
    void onImpressionSuccess(zf.a_2 impressionData);
}
