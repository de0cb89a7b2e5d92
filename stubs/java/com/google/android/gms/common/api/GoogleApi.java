package com.google.android.gms.common.api;

/** Stand-in for Google Play services' API client base (play-services-base, not served). */
public class GoogleApi<O> {
}
