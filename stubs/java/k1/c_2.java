package k1;

/** Stand-in for a renamed class of Compose UI (not in this build): ComposeUiNode's companion ({@code z9}). */
public final class c_2 {
    public static final c_2 z9 = new c_2();
}
