package com.vungle.ads.internal.embeddedbrowser;

/** The `configs` list itself is missing. */
public final class NullListOutcome extends ClickOutcome {
    /**
     * Stateless, so one shared instance serves every null-list result.
     */
    public static final NullListOutcome instance = new NullListOutcome();
}
