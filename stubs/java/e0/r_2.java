package e0;

/** Stand-in for a renamed class of Compose foundation (not in this build): an indication's state holding its animatable {@code c}. */
public class r_2 {
    public Object c;
}
