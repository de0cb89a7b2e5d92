package f0;

/** Stand-in for an obfuscated helper of the shrunk build: string building, and handing a built format to a track (it keeps none). */
public final class k_2 {
    private k_2() {
    }

    public static String j(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    public static void q(io.bidmachine.media3.common.m_2 builder, io.bidmachine.media3.extractor.a0_2 output) {
    }
}
