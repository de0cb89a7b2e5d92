package mapping;

/** Stand-in for a renamed class of an unserved library in the shrunk build (a key-value entry); it keeps its key and value. */
public final class WebViewManager {
    public final Object key;
    public final Object value;

    public WebViewManager(String name, Object value) {
        this.key = name;
        this.value = value;
    }

    public WebViewManager(MapKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
