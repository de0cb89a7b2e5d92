// Stand-in for an obfuscated class of the consent SDK (User Messaging Platform, not served), under the shrunk build's name: only the members the project calls.
package dc;

/** a: whether evaluateJavascript works in this process (null until probed). */
public final class b0_2 {
    public static Boolean a;

    private b0_2() {
    }
}
