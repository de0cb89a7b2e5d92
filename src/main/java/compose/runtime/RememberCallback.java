package compose.runtime;

/** An object told when a composition keeps it, drops it, or abandons it before keeping it. */
public interface RememberCallback {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
