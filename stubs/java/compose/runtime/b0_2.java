package compose.runtime;

/** Stand-in for a renamed class of Compose runtime (not in this build): {@code a} is the composer's invocation key. */
public final class b0_2 {
    public static final f0.t_2 a = new f0.t_2();

    private b0_2() {
    }
}
