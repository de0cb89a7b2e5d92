package com.vungle.ads.internal.embeddedbrowser;

/** Resolved outcome of `ClickOutcomeResolver.resolveByIndex(configs, index)`. */
public abstract class ClickOutcome {
}
