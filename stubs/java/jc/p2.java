// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served), under the shrunk build's name: only the members the project calls.
package jc;

/** A screen: a name, b class, c id. */
public class p2 {
    public String a;
    public String b;
    public long c;

    public p2(String a, String b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
