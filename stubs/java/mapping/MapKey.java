package mapping;

/** Stand-in for a renamed class of an unserved library in the shrunk build (a named key of a key-value store); only its name is used. */
public final class MapKey {
    public final String name;

    public MapKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
