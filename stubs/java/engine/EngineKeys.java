package engine;

/** Stand-in for a renamed Ktor class of the shrunk build: engine attribute keys. */
public final class EngineKeys {
    public static final Object CAPABILITIES = "EngineCapabilities";
}
