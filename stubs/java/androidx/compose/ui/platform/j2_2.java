package androidx.compose.ui.platform;

/** Stand-in for a renamed class of Compose UI (not in this build): ViewConfiguration; only its type is used. */
public interface j2_2 {
}
