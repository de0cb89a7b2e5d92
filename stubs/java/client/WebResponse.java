package client;

/** Stand-in for a renamed Ktor class of the shrunk build: a response with its status and body. */
public class WebResponse {
    public final http.StatusCode status;
    public final Object body;

    public WebResponse(http.StatusCode status, Object body) {
        this.status = status;
        this.body = body;
    }

    public http.StatusCode status() {
        return status;
    }

    public WebResponse call() {
        return this;
    }

    public Object body(typeinfo.BodyType type) {
        return body;
    }
}
