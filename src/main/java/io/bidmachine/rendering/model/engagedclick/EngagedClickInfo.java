package io.bidmachine.rendering.model.engagedclick;

import androidx.annotation.NonNull;

import io.bidmachine.rendering.model.ErrorMessages;

/** The creative kind an engaged click is judged on, and where that kind came from (a source code). */
public final class EngagedClickInfo {
    public static final EngagedClickInfo DEFAULT = new EngagedClickInfo(EngagedClickType.DEFAULT, 1);

    public final EngagedClickType type;
    public final int profile;

    public EngagedClickInfo(EngagedClickType type, int profile) {
        this.type = type;
        this.profile = profile;
    }

    @NonNull
    @Override
    public String toString() {
        return "type - " + type + ", source - " + ErrorMessages.sourceName(profile);
    }
}
