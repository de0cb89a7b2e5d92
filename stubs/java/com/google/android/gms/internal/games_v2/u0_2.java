// Stand-in for an obfuscated log channel of Google's measurement runtime (not served): it prints nothing.
package com.google.android.gms.internal.games_v2;

public class u0_2 {
    public void b(String message) {}

    public void c(Object arg, String message) {}

    public void d(Object first, Object second, String message) {}

    public void e(String message, Object first, Object second, Object third) {}
}
