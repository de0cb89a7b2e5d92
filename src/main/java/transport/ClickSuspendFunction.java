package transport;

/** How a persistent transport sends a body: its content type. */
public final class ClickSuspendFunction {
    public static final ClickSuspendFunction JSON = new ClickSuspendFunction("application/json");

    public final String contentType;

    public ClickSuspendFunction(String contentType) {
        this.contentType = contentType;
    }
}
