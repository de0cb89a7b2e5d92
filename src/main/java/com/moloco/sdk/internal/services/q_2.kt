package com.moloco.sdk.internal.services

/** A service that answers its current info ([a]); for the app's info it is an n_2. */
fun interface q_2 {
    fun a(): Any?
}

/** The app's info as the crash report reads it: [d] is the app's version. */
class n_2(@JvmField val d: String?)
