package e0;

/** Stand-in for a renamed Compose animation holder (not in this build): its listener set {@code f}. */
public class b_2 {
    public final java.util.Set<Object> f = new java.util.LinkedHashSet<>();
}
