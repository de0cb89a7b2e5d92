package content;

/** Stand-in for a renamed Ktor class of the shrunk build: HTTP message. */
public interface HttpMessage {
    Headers headers();

    interface Headers {
        String E(String name);
    }
}
