// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls.
package measurement;

public final class ConsentCodec {
    public static ConsentState fromChar(char c) {
        switch (c) {
            case '+': return ConsentState.POLICY;
            case '0': return ConsentState.DENIED;
            case '1': return ConsentState.GRANTED;
            default: return ConsentState.UNINITIALIZED;
        }
    }
}
