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

    /** An engaged-click action or interaction-window code: 1 expand, 2 collapse, 3 visual diff. */
    public static String nameOf(int code) {
        switch (code) {
            case 1:
                return "EXPAND";
            case 2:
                return "COLLAPSE";
            case 3:
                return "VISUAL_DIFF";
            default:
                return "null";
        }
    }
}
