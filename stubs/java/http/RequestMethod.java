package http;

/** Stand-in for a renamed Ktor class of the shrunk build: HTTP methods. */
public enum RequestMethod {
    GET, POST
}
