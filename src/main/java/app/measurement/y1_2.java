package app.measurement;

import com.google.android.gms.internal.measurement.zzdh;

/** The client's init parameters: d AdMob app id, e origin, f the app id string, g the parameters the app passed (may be null). */
public final class y1_2 {
    public final String d;
    public final String e;
    public final String f;
    public final zzdh g;

    public y1_2(zzdh params) {
        this.g = params;
        this.d = params == null ? null : params.d;
        this.e = params == null ? null : params.e;
        this.f = params == null ? null : params.f;
    }
}
