package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import kotlinx.coroutines.flow.MutableSharedFlow

/** The static ad renderer's state: its unrecoverable errors as they happen. */
class c_2 {
    @JvmField val unrecoverableError = MutableSharedFlow<Any?>(replay = 1)
}
