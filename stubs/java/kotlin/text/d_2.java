package kotlin.text;

/** Stand-in for the Kotlin stdlib's private hex table (each byte as two lower-case hex chars, high char in bits 8..15). */
public final class d_2 {
    public static final int[] a = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            a[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }
}
