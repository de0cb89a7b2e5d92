package com.vungle.ads.internal.embeddedbrowser;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * The host must be followed by /, :, ?, # or the end, so play.google.com.example.org does not
 * match.
 */
public abstract class PlayStoreUrlPattern {
    /** Fallback Play Store URL matcher (explicit host allowlist). */
    public static final Regex playStoreRegex = new Regex("^https?://(?:play\\.google\\.com|market\\.android\\.com|play\\.app\\.goo\\.gl)(?:[/:?#]|$)", RegexOption.IGNORE_CASE);
    public static final Regex getPlayStoreRegex() {
        return playStoreRegex;
    }
}
