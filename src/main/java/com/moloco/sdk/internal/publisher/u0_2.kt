package com.moloco.sdk.internal.publisher

/**
 * The combine step of a renderer's two Boolean states (kinds 3-5: banner, full-screen, template
 * renderers): the ad counts as shown only while both are true.
 */
class u0_2(arity: Int, completion: Any?, @JvmField val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = first == true && second == true
}
