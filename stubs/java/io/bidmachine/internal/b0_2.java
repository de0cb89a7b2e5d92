package io.bidmachine.internal;

/** Stand-in for a BidMachine ad SDK holder (obfuscated, not served): a_5 is the context its scopes run in. */
public class b0_2 {
    public final kotlin.coroutines.CoroutineContext a_5;

    public b0_2(kotlin.coroutines.CoroutineContext context) {
        a_5 = context;
    }
}
