package com.vungle.ads.internal

import android.content.Context
import app.tasks2.ConfigTaskRunnable
import com.vungle.ads.internal.downloader.u_2
import com.vungle.ads.internal.executor.JobExecutor
import com.vungle.ads.internal.executor.j_2
import com.vungle.ads.internal.ilrd.IlrdClient
import com.vungle.ads.internal.ilrd.MediationRevenueSubscriber
import com.vungle.ads.internal.network.VungleApiClient
import com.vungle.ads.internal.util.VungleLog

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

    /**
     * Applies the files the config names ([files]: name to URL) as one job on [executor]: drops the
     * downloaded ones no longer named, then fetches the missing ones with [downloader].
     */
    @JvmStatic
    fun applyConfigFiles(executor: JobExecutor, downloader: u_2, files: Map<String, String>): j_2 =
        j_2("config_files", Runnable {
            ConfigTaskRunnable(files, downloader).run()
            ConfigTaskRunnable(downloader, files).run()
        }).also { it.submit(executor) }

    /** Fetches each file the config names ([files]: name to URL) that [downloader] has not got yet. */
    @JvmStatic
    fun a(downloader: u_2, files: Map<String, String>) {
        for ((name, url) in files) {
            if (!java.io.File(downloader.dir, name).exists() && !downloader.download(url, name)) {
                VungleLog.warn("ConfigManager", "config file $name not downloaded")
            }
        }
    }

    /** Deletes the downloaded files that the config ([files]) no longer names. */
    @JvmStatic
    fun a(files: Map<String, String>, downloader: u_2) {
        downloader.dir.listFiles()?.filter { it.name !in files }?.forEach { it.delete() }
    }
}
