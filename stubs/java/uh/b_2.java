package uh;

/**
 * Stand-in for Ktor 3.0.3's internal RawSourceChannel (internal class, private fields): the shrunk
 * build inlines its awaitContent block and reads source b, buffer e, job f and close token d directly.
 */
public final class b_2 {
    public final kotlinx.io.RawSource b;
    public final kotlinx.io.Buffer e = new kotlinx.io.Buffer();
    public final kotlinx.coroutines.CompletableJob f;
    public Object d;

    public b_2(kotlinx.io.RawSource source, kotlinx.coroutines.Job parent) {
        b = source;
        f = kotlinx.coroutines.JobKt.Job(parent);
    }

    /** Ktor's close token (internal to Ktor's Kotlin, public in its classes). */
    public static Object closeToken(Throwable cause) {
        return new io.ktor.utils.io.CloseToken(cause);
    }
}
