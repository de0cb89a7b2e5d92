package xh;

/** Stand-in for a renamed internal class of the Kotlin stdlib (Result.Failure, internal to Kotlin code): the failure held as a result value. */
public final class q_2 {
    public final Throwable a;

    public q_2(Throwable a) {
        this.a = a;
    }
}
