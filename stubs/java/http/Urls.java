package http;

/** Stand-in for a renamed Ktor helper of the shrunk build: sets a URL builder from a string. */
public final class Urls {
    private Urls() {
    }

    public static void takeFrom(StringBuilder url, String value) {
        url.setLength(0);
        url.append(value);
    }
}
