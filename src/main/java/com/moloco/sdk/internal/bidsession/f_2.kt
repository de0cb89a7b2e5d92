package com.moloco.sdk.internal.bidsession

import kotlinx.coroutines.sync.Mutex

/** The bid session repository: the current session, written to the key-value store [a_5] under the lock [m]. */
class f_2(@JvmField val a_5: Store) {
    @JvmField val m = Mutex()

    @Volatile
    @JvmField
    var session: c_2? = null

    /** Where the session is persisted. */
    fun interface Store {
        fun b(key: String, value: String)
    }

    companion object {
        /** The session to persist, or null when there is none. */
        @JvmStatic
        fun e(repository: f_2): c_2? = repository.session
    }
}
