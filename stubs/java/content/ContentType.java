package content;

/** Stand-in for a renamed Ktor class of the shrunk build: content type. */
public class ContentType {
    public final String value;

    public ContentType(String value) {
        this.value = value;
    }

    public String parameter(String name) {
        for (String part : value.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].trim().equalsIgnoreCase(name)) {
                return kv[1].trim();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return value;
    }
}
