package com.moloco.sdk.internal.publisher

/** A wrapped show listener ([a_2]) that is also told when the skip/close control shows ([b]). */
interface b_2 : a_2 {
    fun b()
}
