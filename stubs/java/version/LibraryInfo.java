package version;

/** Stand-in for Firebase's library version (renamed, not served). */
public final class LibraryInfo {
    public final String name;
    public final String version;

    public LibraryInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
