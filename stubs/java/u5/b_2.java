package u5;

/** Stand-in for an obfuscated holder of an unserved library in the shrunk build: {@code a.c} reads its store (nothing stored). */
public class b_2 {
    public final Store a = new Store();

    public static class Store {
        public Object c(kotlin.coroutines.Continuation<?> completion) {
            return null;
        }
    }
}
