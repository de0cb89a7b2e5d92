// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served), under the shrunk build's name: only the members the project calls.
package com.google.android.gms.internal.measurement;

/** The install-referrer service's binder proxy. */
public class a0_2 extends x_2 implements c0_2 {
    public a0_2(android.os.IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 0);
    }
}
