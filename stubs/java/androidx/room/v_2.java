package androidx.room;

/** Stand-in for an obfuscated block (filed under Room) used as a transport stream's program table reader. */
public class v_2 {
    public final Object a;
    public final int b;

    public v_2(Object reader, int pid) {
        a = reader;
        b = pid;
    }
}
