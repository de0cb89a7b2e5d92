// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served), under the shrunk build's name: only the members the project calls.
package jc;

/** A runtime component: e() checks it is on its thread, q() its scheduler. */
public class r1 {
    public void e() {}

    public Scheduler q() {
        return new Scheduler();
    }

    /** Runs a task at once (no worker thread here). */
    public static class Scheduler {
        public void c0(Runnable task) {
            task.run();
        }
    }
}
