package com.moloco.sdk.internal.error.crash.filters

import com.moloco.sdk.internal.error.crash.MolocoPackageFilter

/** Keeps only crashes with a Moloco class in the stack of the throwable or one of its causes. */
class SdkCrashFilter : (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        val seen = HashSet<Throwable>()
        var t: Throwable? = error
        while (t != null && seen.add(t)) {
            if (t.stackTrace.any { MolocoPackageFilter.isMolocoClass(it.className) }) return true
            t = t.cause
        }
        return false
    }
}
