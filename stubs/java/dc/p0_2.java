package dc;

/** Stand-in for an obfuscated holder of a coroutine context (b). */
public class p0_2 {
    public Object b;
}
