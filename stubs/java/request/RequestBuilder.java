package request;

/** Stand-in for a renamed Ktor class of the shrunk build: request builder with its headers. */
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestBuilder {
    public final Headers headers = new Headers();
    public final StringBuilder url = new StringBuilder();
    public http.RequestMethod method = http.RequestMethod.GET;
    public Object body;
    public typeinfo.BodyType bodyType;
    public long timeoutMs;

    public final void setMethod(http.RequestMethod method) {
        this.method = method;
    }

    public final void setBodyType(typeinfo.BodyType type) {
        this.bodyType = type;
    }


    public static final class Headers {
        public final Map<String, List<String>> values = new LinkedHashMap<>();

        public void validateValue(String value) {
            if (value.indexOf('\n') >= 0) {
                throw new IllegalArgumentException("Header value contains a line break");
            }
        }

        public List<String> getOrCreateValues(String name) {
            return values.computeIfAbsent(name, k -> new ArrayList<>());
        }
    }
}
