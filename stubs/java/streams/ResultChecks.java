package streams;

/** Stand-in for the bundled media3 copy's TS helper: reads no PCR (there is no TS stream here). */
public final class ResultChecks {
    public static long readTimestamp(io.bidmachine.media3.common.util.l_2 packet, int start, int pcrPid) {
        return -9223372036854775807L;
    }
}
