package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stand-in for the measurement client's scion interface (renamed, not served): what a bridge answers. */
public interface zzlx {
    void a(String name);

    void b(String origin, Bundle bundle, String event);

    void c(String origin, Bundle bundle, String event);

    List<Bundle> d(String origin, String event);

    Map<String, Object> e(String origin, String event, boolean flag);

    void f(Bundle bundle);

    int zza(String name);

    long zzb();

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    void zzr(String name);
}
