/*
 * Declares a single-method factory, usable as a lambda, that builds one DisplayRecoverer per show
 * or returns null when none is made.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.model.AdObject
import kotlinx.coroutines.CoroutineScope

fun interface DisplayRecovererFactory {

    /**
     * Creates a [DisplayRecoverer] for a single show.
     */
    fun create(
        opportunityId: String,
        adObject: AdObject?,
        showOptions: AndroidShowOptions,
        scope: CoroutineScope,
    ): DisplayRecoverer?
}
