// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served), under the shrunk build's name: only the members the project calls.
package jc;

/** The client's settings store component; it starts with nothing to do. */
public class n_2 {
    public final Object a_5;

    public n_2(Object runtime) {
        this.a_5 = runtime;
    }

    public void register() {}
}
