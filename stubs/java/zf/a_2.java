// Stand-in for the LevelPlay SDK's obfuscated impression-data object (not served here): the raw
// JSON in field a, and getters a() ad format, b() network, c() auction id, d() creative id,
// e() placement, f() instance name, g() precision, h() revenue.
package zf;

import org.json.JSONObject;

public class a_2 {
    public final JSONObject a;

    public a_2(JSONObject json) {
        this.a = json;
    }

    public String a() {
        return a.optString("adFormat", null);
    }

    public String b() {
        return a.optString("adNetwork", null);
    }

    public String c() {
        return a.optString("auctionId", null);
    }

    public String d() {
        return a.optString("creativeId", null);
    }

    public String e() {
        return a.optString("placement", null);
    }

    public String f() {
        return a.optString("instanceName", null);
    }

    public String g() {
        return a.optString("precision", null);
    }

    public Double h() {
        return a.has("revenue") ? a.optDouble("revenue") : null;
    }
}
