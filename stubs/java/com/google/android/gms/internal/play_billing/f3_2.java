package com.google.android.gms.internal.play_billing;

/** Stand-in for an obfuscated Play Billing future internal (listener, waiter or future; not served). */
public class f3_2 {
}
