package androidx.activity;

/** Stand-in for an obfuscated androidx.activity internal of the shrunk build (a lifecycle snapshot); only its type is used. */
public class m_2 {
}
