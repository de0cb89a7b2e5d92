package com.moloco.sdk.internal.publisher

/** Something that answers a string request in a suspending call. */
interface e1_2 {
    suspend fun g(value: String): Any?
}
