// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served), under the shrunk build's name: only the members the project calls.
package jc;

/** A delayed task: c is the time it was scheduled at (0: none pending), b() its work. */
public abstract class l_2 {
    public long c;

    public abstract void b();
}
