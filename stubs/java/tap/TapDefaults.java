// Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose foundation's tap gesture defaults: only the members the project calls.
package tap;

public class TapDefaults {
    public static final Object noPress = new Object();
}
