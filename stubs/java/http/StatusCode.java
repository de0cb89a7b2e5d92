package http;

/** Stand-in for a renamed Ktor class of the shrunk build: HTTP status codes (and the SDK's parse failure code). */
public final class StatusCode {
    public static final StatusCode OK = new StatusCode(200);
    public static final StatusCode PARSE_FAILURE = new StatusCode(-103);

    public final int value;

    public StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StatusCode && ((StatusCode) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
