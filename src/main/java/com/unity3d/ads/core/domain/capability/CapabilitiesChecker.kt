/*
 * Capability probe contract, plus a class-loading check that skips static initializers and maps
 * any throwable to false.
 */
package com.unity3d.ads.core.domain.capability

import ad.diagnostics.CapabilityType

internal interface CapabilitiesChecker {
    operator fun invoke(): List<CapabilityType>
}

fun isClassResolvable(className: String) = runCatching {
    Class.forName(
        className,
        false,
        CapabilitiesChecker::class.java.classLoader,
    )
}.isSuccess
