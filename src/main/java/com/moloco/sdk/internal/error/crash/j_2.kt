package com.moloco.sdk.internal.error.crash

/** The crash report's context as androidx.room.c_2 role 5 reads it: [j] gives the app's info service. */
class j_2(@JvmField val j: com.moloco.sdk.internal.services.q_2)
