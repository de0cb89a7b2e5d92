package response;

/** Stand-in for a renamed Ktor class of the shrunk build: HTTP response. */
public interface Response {
    Headers headers();

    interface Headers {
        String get(String name);
    }
}
