// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls.
package measurement;

/** Where a consent value came from, with its one-character code. */
public enum ConsentSource {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
