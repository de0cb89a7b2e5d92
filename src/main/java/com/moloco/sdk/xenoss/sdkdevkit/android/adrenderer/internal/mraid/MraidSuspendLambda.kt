package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/**
 * Combines a web view's load flag with its latest load error (SuspendLambdaDispatch blocks 9 and 14,
 * roles 1 and 2): an error wins, else the flag.
 */
class MraidSuspendLambda(@JvmField val arity: Int, completion: Any?, @JvmField val role: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(loaded: Any?, error: Any?, completion: Any?): Any? = error ?: loaded
}
