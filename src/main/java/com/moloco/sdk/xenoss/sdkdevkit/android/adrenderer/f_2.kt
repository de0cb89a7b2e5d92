package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import kotlinx.coroutines.flow.Flow

/** A rendered ad: [l] is its showing state (true once shown, false once hidden). */
interface f_2 {
    fun l(): Flow<Any?>
}
