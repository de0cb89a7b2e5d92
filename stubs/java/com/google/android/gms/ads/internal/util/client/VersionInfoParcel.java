// Stand-in for Google Mobile Ads' version info parcel (play-services-ads, not served): only the members the project calls.
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel { }
