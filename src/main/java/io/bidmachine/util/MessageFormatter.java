package io.bidmachine.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An error as the rendering layer hands it to its listeners: the cause and its message. */
public final class MessageFormatter {
    /** A completion that does nothing. */
    public static final Function0<Unit> EmptyListener = () -> Unit.INSTANCE;

    public final Throwable error;
    public final String message;

    public MessageFormatter(Throwable error) {
        this.error = error;
        this.message = error == null ? "unknown error" : String.valueOf(error.getMessage());
    }

    @Override
    public String toString() {
        return message;
    }
}
