package v1;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class h_2 {
    public android.view.View a_5;
}
