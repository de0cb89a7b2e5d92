package androidx.compose.ui.platform;

/** Stand-in for a Compose UI holder of the shrunk build that a disposable effect hands to its dispose handle. */
public class f1_2 {
}
