package com.vungle.ads.internal

import android.content.Context
import com.vungle.ads.internal.executor.JobExecutor
import com.vungle.ads.internal.ilrd.IlrdClient
import com.vungle.ads.internal.ilrd.MediationRevenueSubscriber
import com.vungle.ads.internal.network.VungleApiClient

/**
 * The SDK's server-side configuration, as far as this build reads it: which mediation networks
 * ILRD is enabled for, each with its placement (blank = none).
 */
object ConfigManager {
    @Volatile
    var ilrdPlacements: Map<String, String> = emptyMap()

    @JvmStatic
    fun isIlrdEnabled(network: String): Boolean = ilrdPlacements.containsKey(network)

    @JvmStatic
    fun getIlrdPlacement(network: String): String? = ilrdPlacements[network]

    /**
     * Applies the config's ILRD part as it arrives: the networks, the batch endpoint, batch size
     * and flush interval. ILRD runs while any network is listed; each listed network's revenue
     * callbacks are subscribed (unlisted ones unsubscribed).
     */
    @JvmStatic
    fun applyIlrdConfig(context: Context, placements: Map<String, String>, endpoint: String?, batchSize: Int, flushSeconds: Long) {
        ilrdPlacements = placements
        val api = IlrdClient.apiClient?.also { it.ilrdEndpoint = endpoint } ?: VungleApiClient(endpoint)
        IlrdClient.INSTANCE.initOrUpdate(api, IlrdClient.executor ?: JobExecutor("vng_ilrd_jobs"), placements.isNotEmpty(), batchSize, flushSeconds)
        MediationRevenueSubscriber.INSTANCE.subscribeNetworks(context)
    }
}
