package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). Runs the function on the thread or posts it to the handler. */
public class xg_2 {
    public static void b(com.ironsource.environment.thread.b_2 thread, kotlin.jvm.functions.Function0<kotlin.Unit> function) {
        function.invoke();
    }

    public static void e(android.os.Handler handler, kotlin.jvm.functions.Function0<kotlin.Unit> function) {
        handler.post(function::invoke);
    }
}
