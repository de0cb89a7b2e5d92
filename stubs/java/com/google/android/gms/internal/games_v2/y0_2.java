package com.google.android.gms.internal.games_v2;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play Games v2's client (not served): holds its bound service. */
public class y0_2 implements Api.AnyClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
