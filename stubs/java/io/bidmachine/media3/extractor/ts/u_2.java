package io.bidmachine.media3.extractor.ts;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: transport stream extractor (readers by PID, count, mode). */
public class u_2 {
    public int a_5;
    public final android.util.SparseArray<Object> h = new android.util.SparseArray<>();
    public int n;
}
