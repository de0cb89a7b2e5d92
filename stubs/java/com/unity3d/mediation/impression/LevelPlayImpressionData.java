// Stand-in for the LevelPlay mediation SDK's public impression data (not served here): the
// impression JSON, read through the SDK's obfuscated impression-data getters (zf.a_2).
package com.unity3d.mediation.impression;

import org.json.JSONObject;

public class LevelPlayImpressionData extends zf.a_2 {
    public LevelPlayImpressionData(JSONObject json) {
        super(json);
    }
}
