// Stand-in for an obfuscated InMobi SDK internal (not served here): the billing query callback body; it does nothing: only the members the project calls.
package com.inmobi.media;

public class k40 {
    public static Object a(kotlin.jvm.internal.Ref.BooleanRef done, java.util.concurrent.atomic.AtomicInteger pending, k40 owner, kotlin.jvm.functions.Function1 callback, java.util.LinkedHashMap results, com.android.billingclient.api.BillingResult result, java.util.List purchases) { return kotlin.Unit.INSTANCE; }
}
