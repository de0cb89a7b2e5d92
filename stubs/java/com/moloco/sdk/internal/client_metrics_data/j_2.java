package com.moloco.sdk.internal.client_metrics_data;

/** Stand-in for an obfuscated Moloco SDK internal: cue encoder: the cue texts, one a line, as UTF-8. */
public class j_2 {
    public final int kind;

    public j_2() {
        this(0);
    }

    public j_2(int kind) {
        this.kind = kind;
    }

    public static byte[] k(long durationUs, java.util.List<?> cues) {
        StringBuilder b = new StringBuilder();
        for (Object c : cues) {
            b.append(c).append('\n');
        }
        return b.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
