/*
 * Holds a Context and, each time it is invoked, passes it to MaxCommunicatorSubscriber.subscribe.
 */
package com.vungle.ads.internal.ilrd

import android.content.Context
import com.vungle.ads.internal.ilrd.provider.MaxCommunicatorSubscriber

internal class RegisterMaxSubscriber(private val context: Context) : () -> Unit {
    override fun invoke() = MaxCommunicatorSubscriber.subscribe(context)
}
