package androidx.room;

/** Stand-in for an obfuscated androidx.room internal of the shrunk build (no matching served class found); only its type is used. */
public class s_2 {
}
