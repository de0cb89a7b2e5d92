package me;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class j_2 {
    public final b3.h_2 a;

    public j_2(b3.h_2 a) { this.a = a; }

    /** The wrapped store's data ({@code a_5.data}: empty preferences here). */
    public final Store a_5 = new Store();

    public static class Store {
        public final kotlinx.coroutines.flow.Flow<Object> data = kotlinx.coroutines.flow.FlowKt.flowOf(new f3.b_2());
    }

    /** Keeps the preferences copy in the store (nothing is written here). */
    public static void a(j_2 store, f3.b_2 preferences) {
    }
}
