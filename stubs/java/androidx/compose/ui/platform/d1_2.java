package androidx.compose.ui.platform;

/** Stand-in for Compose UI's obfuscated composition locals holder (e: the density local). */
public final class d1_2 {
    public static final Local e = new Local(new units.Density(1f));

    public static final class Local {
        public Object current;

        Local(Object current) {
            this.current = current;
        }
    }

    /** The layout direction and view configuration locals. */
    public static final Local k = new Local(b2.j_2.Ltr);
    public static final Local o = new Local(null);
}
