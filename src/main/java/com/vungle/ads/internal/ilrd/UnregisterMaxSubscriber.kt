/*
 * A no-argument function that calls MaxCommunicatorSubscriber.unsubscribe each time it runs.
 */
package com.vungle.ads.internal.ilrd

import com.vungle.ads.internal.ilrd.provider.MaxCommunicatorSubscriber

internal object UnregisterMaxSubscriber : () -> Unit {
    override fun invoke() = MaxCommunicatorSubscriber.unsubscribe()
}
