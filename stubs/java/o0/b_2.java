package o0;

/** Stand-in for a renamed Compose global snapshot (not in this build): its modified set {@code g}. */
public class b_2 {
    public java.util.Set<Object> g;
}
