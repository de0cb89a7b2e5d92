package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import kotlinx.coroutines.flow.StateFlow

/** A full-screen rendered ad; [k] tells whether the system destroyed its screen (null when unknown). */
interface q_2 : f_2 {
    fun k(): StateFlow<Boolean>?
}
