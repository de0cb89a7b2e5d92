package com.moloco.sdk.internal.error.crash.model

/** A crash report's payload as it is keyed by a name. */
class e_2
