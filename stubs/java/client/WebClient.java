package client;

import request.RequestBuilder;

/**
 * Stand-in for a renamed Ktor class of the shrunk build: the HTTP client. No engine is shipped
 * with it, so executing a request fails as a transport error.
 */
public class WebClient {
    public WebResponse execute(RequestBuilder request) throws java.io.IOException {
        throw new java.io.IOException("No HTTP engine in this stand-in client");
    }
}
