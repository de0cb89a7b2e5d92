package components;

/** Stand-in for Firebase components' Dependency (renamed, not served). */
public final class Dependency {
    public final Class<?> type;

    private Dependency(Class<?> type) {
        this.type = type;
    }

    public static Dependency required(Class<?> type) {
        return new Dependency(type);
    }
}
