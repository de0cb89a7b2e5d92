/*
 * A ConnectException that carries a cause in its own field and returns it from getCause, since
 * ConnectException has no cause constructor.
 */
package net;

import java.net.ConnectException;

public final class ConnectionCauseException extends ConnectException {
    public final Throwable cause;

    public ConnectionCauseException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
