package com.lormetix.adn.analytics;

/** Kinds of user actions Analytics counts. */
public final class AnalyticsActionType {
    public static final int USER_ACTION_TYPE_CLICK = 1;

    private AnalyticsActionType() {
    }
}
