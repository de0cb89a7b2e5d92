package androidx.browser.customtabs;

/** Stand-in for an obfuscated androidx.browser internal of the shrunk build. */
public class w_2 {
}
