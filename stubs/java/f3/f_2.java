package f3;

/** Stand-in for a shrunk preferences store's key (obfuscated package). */
public final class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
