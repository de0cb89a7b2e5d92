/*
 * Wraps System.currentTimeMillis as a zero-argument function reference, so code that wants a clock
 * of type () -> Any? can use the single shared INSTANCE.
 */
package com.moloco.sdk.internal.error.crash.delivery

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [System.currentTimeMillis]. */
internal class CurrentTimeMillisRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Long = System.currentTimeMillis()

    companion object {
        // The descriptor "currentTimeMillis()J" marks a method returning long.
        @JvmField
        val INSTANCE = CurrentTimeMillisRef(
            0,
            System::class.java,
            "currentTimeMillis",
            "currentTimeMillis()J",
            0,
        )
    }
}
