package com.vungle.ads.internal.embeddedbrowser

/** Outcome of compiling a policy's store-view pattern: the regex, or why it was dropped. */
data class StorePatternResult(val pattern: Regex?, val invalidReason: String?)
