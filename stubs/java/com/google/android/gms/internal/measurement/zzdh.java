// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served), under the shrunk build's name: only the members the project calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** The client's init parameters: a dynamite version, d AdMob app id, e origin, f app id string, g consent bundle. */
public class zzdh {
    public long a;
    public String d;
    public String e;
    public String f;
    public Bundle g;
}
