package b2;

/** Stand-in for a renamed class of Compose's units (not in this build): LayoutDirection. */
public enum j_2 {
    Ltr,
    Rtl
}
