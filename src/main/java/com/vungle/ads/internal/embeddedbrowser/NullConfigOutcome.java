package com.vungle.ads.internal.embeddedbrowser;

/**
 * The config at `configs[index]` sets none of its fields, so no policy is
 * parsed from it.
 */
public final class NullConfigOutcome extends ClickOutcome {
    /**
     * Stateless, so one shared instance serves every empty-config result.
     */
    public static final NullConfigOutcome instance = new NullConfigOutcome();
}
