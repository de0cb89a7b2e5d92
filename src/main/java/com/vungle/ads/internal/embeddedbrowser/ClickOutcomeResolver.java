/*
 * Turns a click's config index into a ClickOutcome by picking one PolicyConfig from a list. Each
 * failure mode gets its own outcome, so callers can tell the cases apart. Only a parsed, non-empty
 * policy yields EnabledState.
 */
package com.vungle.ads.internal.embeddedbrowser;

import com.vungle.ads.internal.model.PolicyConfig;
import com.vungle.ads.internal.util.VungleLog;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Index resolution: parsing, range checks, and the empty-config case.
 */
public abstract class ClickOutcomeResolver {
    /**
     * Valid indices run from 0 to size-1. With 2 configs, index 2 gives out_of_bounds.
     */
    public static ClickOutcome resolveByIndex(List<PolicyConfig> configs, int index) {
        // A null list is checked before the index, so resolveByIndex(null, -1) gives
        // NullListOutcome, not negative.
        if (configs == null) return NullListOutcome.instance;
        if (index < 0) {
            VungleLog.debug("EmbeddedBrowser", "index " + index + " is negative, original click behavior");
            return new InvalidState("negative");
        }
        if (index >= configs.size()) {
            VungleLog.debug("EmbeddedBrowser",
                "index " + index + " out of bounds (" + configs.size() + "), original click behavior");
            return new InvalidState("out_of_bounds");
        }
        EmbeddedBrowserPolicy policy = ClickPolicyParser.parsePolicy(configs.get(index));
        if (policy == null) {
            VungleLog.debug("EmbeddedBrowser", "configs[" + index + "] is {}, original click behavior");
            return NullConfigOutcome.instance;
        }
        return new EnabledState(policy);
    }

    /** String-index convenience. A null index means 0; a non-integer index -> InvalidState("non_integer"). */
    public static ClickOutcome resolveByIndexString(String index, List<PolicyConfig> configs) {
        if (configs == null) return NullListOutcome.instance;
        // toIntOrNull returns null for text such as "1.5", "abc" or a value beyond int range. A
        // string like "-1" parses and then fails the negative check.
        Integer idx = index == null ? Integer.valueOf(0) : StringsKt.toIntOrNull(index);
        if (idx == null) {
            VungleLog.debug("EmbeddedBrowser", "index is not an integer, original click behavior");
            return new InvalidState("non_integer");
        }
        return resolveByIndex(configs, idx.intValue());
    }
}
