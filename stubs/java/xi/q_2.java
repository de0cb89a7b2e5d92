package xi;

/** Stand-in for an obfuscated kotlinx flow internal of the shrunk build (internal in the library): forwards to its sink {@code d}. */
public class q_2 {
    public Sink d;

    public q_2(Sink d) {
        this.d = d;
    }

    /** The sink's suspending send. */
    public interface Sink {
        Object c(kotlin.coroutines.Continuation<?> continuation, Object value);
    }
}
