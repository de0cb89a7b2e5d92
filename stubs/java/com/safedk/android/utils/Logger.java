// Stand-in for SafeDK's logger (an ad-safety SDK woven into the app's calls), not rebuilt here.
package com.safedk.android.utils;

public final class Logger {
    public static void d(String message) {
    }
}
