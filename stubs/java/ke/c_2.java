package ke;

import java.util.Collections;

import kotlin.coroutines.Continuation;

/** Stand-in for Firebase sessions' dependencies (not served): {@code a_5.b} gives the registered subscribers (none). */
public final class c_2 {
    public static final c_2 a_5 = new c_2();

    public Object b(Continuation<?> completion) {
        return Collections.emptyMap();
    }
}
