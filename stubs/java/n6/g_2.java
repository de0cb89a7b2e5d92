package n6;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class g_2 {
    public static final int[] $EnumSwitchMapping$0 = {1, 2};
}
