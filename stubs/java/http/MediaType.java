package http;

/** Stand-in for a renamed Ktor class of the shrunk build: content types. */
public enum MediaType {
    PROTOBUF("application/x-protobuf");

    public final String value;

    MediaType(String value) {
        this.value = value;
    }
}
