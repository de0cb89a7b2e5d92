package request;

/** Stand-in for a renamed Ktor class of the shrunk build: request data. */
public class RequestData {
    public String url;
    public final Attributes attributes = new Attributes();

    public static final class Attributes extends java.util.HashMap<Object, Object> {
        public Object getOrNull(Object key) {
            return get(key);
        }
    }
}
