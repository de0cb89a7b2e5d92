package com.google.android.gms.common.api;

/** Stand-in for Google Play services' API descriptor (play-services-base, not served). */
public final class Api<O> {
    public interface AnyClient {
    }
}
