package v;

/**
 * Stand-in for an obfuscated interaction holder of the shrunk build (package {@code v}); field
 * {@code a} holds its flow.
 */
public class g_2 {
    public kotlinx.coroutines.flow.Flow<Object> a;
}
