package vector;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose vector config. */
public interface VectorConfig {
}
