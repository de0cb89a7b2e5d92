package io.bidmachine.rendering.model.engagedclick;

/** What kind of creative a click is judged on. */
public enum EngagedClickType {
    PLAYABLE,
    LIKELY_PLAYABLE,
    INTERACTIVE_HTML,
    DEFAULT
}
