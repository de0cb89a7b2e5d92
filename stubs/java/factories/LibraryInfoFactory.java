package factories;

/** Stand-in for Firebase's context-read library version factory (renamed, not served). */
public final class LibraryInfoFactory {
    public final int role;
    public final String name;
    public final Object extractor;

    public LibraryInfoFactory(int role, String name, com.google.android.exoplayer2.trackselection.e_2 extractor) {
        this.role = role;
        this.name = name;
        this.extractor = extractor;
    }
}
