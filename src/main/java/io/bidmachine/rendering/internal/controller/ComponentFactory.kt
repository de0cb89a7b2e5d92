/*
 * Builds one of three components on each invocation, chosen by mode: 0 gives a PlaybackProcessor
 * from the ad's data, 1 gives an AdFormBuilder from its requester and parameters, and any other
 * value gives a SystemComponent wrapping the ad's "system" component.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.RenderingParameters
import io.bidmachine.rendering.internal.adform.AdFormBuilder
import io.bidmachine.rendering.internal.repository.PlaybackProcessor

internal class ComponentFactory(
    private val ad: AdController,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> ad.adData.let { adData ->
                PlaybackProcessor(
                    /* activeStateLookup = */ ActiveStateLookup,
                    /* config = */ adData.config(),
                    /* playback = */ adData.playback,
                )
            }

            1 -> AdFormBuilder(
                /* adRequester = */ ad.adRequester ?: throw NullPointerException(),
                /* adParameters = */ ad.adParameters.value as RenderingParameters,
            )

            else -> SystemComponent(ad.getComponent("system"))

        }
    }

}
