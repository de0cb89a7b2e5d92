package io.bidmachine.rendering.internal.adform

import android.content.Context
import io.bidmachine.rendering.RenderingParameters

/** Builds an ad's form from its parameters, for the requester (the context it is shown in). */
class AdFormBuilder(val adRequester: Any, val adParameters: RenderingParameters) {
    fun build(id: String): AdformAd {
        val ad = AdformAd(adRequester as Context, AdformAd.AdConfig(id), adParameters)
        ad.videoPlayer?.setDataSource(android.net.Uri.parse(adParameters.creative))
        return ad
    }
}
