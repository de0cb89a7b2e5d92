package io.bidmachine.rendering.model;

/** Names of the rendering layer's int codes. */
public final class ErrorMessages {
    private ErrorMessages() {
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
