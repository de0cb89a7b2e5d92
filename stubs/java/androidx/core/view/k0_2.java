package androidx.core.view;

/**
 * Stand-in for a class of AndroidX core as the app's shrunk build has it (renamed, absent from the
 * published library); the insets compat classes only extend it.
 */
public class k0_2 {
}
