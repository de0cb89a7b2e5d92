/*
 * Immutable record of one engaged-click event: an action code, its profile and source, optional
 * diff scores and an interaction duration. toString renders it as a single readable line.
 */
package io.bidmachine.rendering.model.engagedclick;

import androidx.annotation.NonNull;

import io.bidmachine.rendering.model.ErrorMessages;

public final class EngagedClickAction {

    public final int action;
    public final EngagedClickType profile;
    public final int source;
    public final Double diffScore;
    public final Double ambientDiff;
    public final long interactionDurationMs;

    public EngagedClickAction(int action, EngagedClickType profile, int source, Double diffScore, Double ambientDiff, long interactionDurationMs) {
        // throw null raises a NullPointerException, so an action or source of 0 is rejected before
        // any field is set.
        if (action == 0) throw null;
        if (source == 0) throw null;
        this.action = action;
        this.profile = profile;
        this.source = source;
        this.diffScore = diffScore;
        this.ambientDiff = ambientDiff;
        this.interactionDurationMs = interactionDurationMs;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("engagedClickAction - ");
        String str;
        // Codes 1, 2 and 3 map to EXPAND, COLLAPSE and VISUAL_DIFF. Any other code leaves str
        // null, which StringBuilder appends as the text null.
        switch (action) {
            default:
                str = null;
                break;
            case 1:
                str = "EXPAND";
                break;
            case 2:
                str = "COLLAPSE";
                break;
            case 3:
                str = "VISUAL_DIFF";
                break;
        }
        sb.append(str).append(", profile - ").append(profile).append(", source - ").append(ErrorMessages.sourceName(source)).append(", diffScore - ").append(diffScore).append(", ambientDiff - ").append(ambientDiff).append(", interactionDurationMs - ").append(interactionDurationMs);
        return sb.toString();
    }
}
