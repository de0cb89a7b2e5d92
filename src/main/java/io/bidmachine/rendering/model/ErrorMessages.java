package io.bidmachine.rendering.model;

import android.os.HandlerThread;

/** Names of the rendering layer's int codes. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** A started background thread with a looper, for a task manager. */
    public static HandlerThread createHandlerThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }

    /** Where an engaged-click kind came from: 1 the default, 2 the ad markup's content. */
    public static String sourceName(int source) {
        switch (source) {
            case 1:
                return "DEFAULT";
            case 2:
                return "CONTENT";
            default:
                return "null";
        }
    }
}
