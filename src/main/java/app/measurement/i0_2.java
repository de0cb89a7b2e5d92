package app.measurement;

import java.util.List;

/**
 * The app's identity as the measurement client reports it. Role 19 of TaskDispatcher fills it at
 * start: c package, d version name, e version code, f installer, g label, h install time (0), k
 * safelisted events, m instant app (1/0), n Google app id, o AdMob app id.
 */
public final class i0_2 extends MeasurementComponent {
    public String c;
    public String d;
    public int e;
    public String f;
    public String g;
    public long h;
    /** The dynamite module's version (0: none) and the SDK version bundled with the app. */
    public final long i;
    public final long j = 119002L;
    public List<String> k;
    public int m;
    public String n;
    public String o;
    /** The init parameters' own app id string. */
    public final String q;
    /** The Firebase instance id last reported. */
    public String r;

    public i0_2(MeasurementContext context, String initAppId, long dynamiteVersion) {
        super(context);
        this.q = initAppId;
        this.i = dynamiteVersion;
    }

    @Override
    protected boolean hasOwnStart() {
        return true;
    }

    /** The app id (the package). */
    public String Y() {
        checkInitialized();
        return c;
    }

    /** The Google app id. */
    public String Z() {
        checkInitialized();
        return n;
    }

    /** The AdMob app id. */
    public String X() {
        checkInitialized();
        return o;
    }

    /** The Firebase instance id changed: the app instance id kept so far is dropped. */
    public void a0() {
        ((MeasurementContext) context).appIdStore.cachedAppInstanceId.set(null);
    }
}
