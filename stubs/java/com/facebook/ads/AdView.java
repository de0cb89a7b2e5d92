package com.facebook.ads;

import android.content.res.Configuration;

/** Stand-in for the Meta Audience Network banner view (not served); configuration changes go nowhere. */
public class AdView {
    public static void access$001(AdView view, Configuration configuration) {
    }
}
