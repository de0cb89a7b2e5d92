package serialization;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): kotlinx.serialization error. */
public class SerializationError extends RuntimeException {
    public SerializationError(String message) {
        super(message);
    }
}
