package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). Cancels the future. */
public class b6_2 {
    public static void b(java.util.concurrent.ScheduledFuture<?> future) {
        future.cancel(false);
    }
}
