package consent;

/** Stand-in for a provider interface of Google's User Messaging Platform internals (UMP, not served). */
public interface CachedInstanceSource {
    Object provide();
}
