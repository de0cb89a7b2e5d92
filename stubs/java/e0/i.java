package e0;

/** Stand-in for a renamed Compose animation (not in this build): {@code a()} runs it (nothing to animate here). */
public class i {
    public void a() {
    }
}
