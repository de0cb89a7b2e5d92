package inject;

/** Stand-in for Dagger's provider interface as the shrunk build names it (Dagger is not in this build). */
public interface ValueProvider {
    Object get();
}
