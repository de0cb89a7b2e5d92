package androidx.emoji2.text;

/** Stand-in for an obfuscated internal of androidx.emoji2 (not served): the load callback. */
public class k_2 {
    public final Object a;
    public final java.util.concurrent.ThreadPoolExecutor b;

    public k_2(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.e_2 callback, java.util.concurrent.ThreadPoolExecutor executor) {
        a = callback;
        b = executor;
    }
}
