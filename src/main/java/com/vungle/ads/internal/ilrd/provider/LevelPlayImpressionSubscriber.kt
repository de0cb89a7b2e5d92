/*
 * Forwards LevelPlay impression callbacks as ILRD events. subscribe first records a version string
 * and an optional configured placement, then registers this listener through LevelPlay.a, falling
 * back to Ib.a.a with the placement. Each impression is checked against the levelplay switch in
 * ConfigManager before buildIlrdEvent maps its fields onto a builder for IlrdClient.dispatchEvent.
 * unsubscribe removes the listener through Ib.a.b, falling back to Ib.a.c.
 */
package com.vungle.ads.internal.ilrd.provider

import com.ironsource.Ib
import com.ironsource.mediationsdk.logger.IronLog
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener
import com.vungle.ads.internal.ConfigManager
import com.vungle.ads.internal.ilrd.IlrdClient
import com.vungle.ads.internal.protos.Ilrd
import zf.a_2

internal object LevelPlayImpressionSubscriber : LevelPlayImpressionDataListener {
    @Volatile private var insightsPlacement = "insights"
    /**
     * Stays empty if LevelPlay.b() throws.
     */
    @Volatile private var levelPlayVersion = ""

    /**
     * The three excluded names are not in this set, so standardFields - excludedFields passes this
     * set unchanged.
     */
    private val standardFields = setOf(
        "auctionId", "mediationAdUnitId", "adFormat",
        "adNetwork", "instanceId", "creativeId", "instanceName",
        "revenue", "precision", "lifetimeRevenue"
    )

    private val excludedFields = setOf("country", "ab", "temp")

    fun subscribe() {
        levelPlayVersion = runCatching {
            LevelPlay.b()
        }.getOrDefault("")
        // Only a non-blank configured value replaces insightsPlacement; null or blank keeps the
        // current value, which starts as "insights".
        ConfigManager.getIlrdPlacement("levelplay")?.takeIf { it.isNotBlank() }?.let { insightsPlacement = it }
        // The fallback runs only when LevelPlay.a(this) throws; an exception inside it is not
        // caught.
        runCatching {
            LevelPlay.a(this)
        }.onFailure {
            IronLog.API.info("adding listener: LevelPlayImpressionSubscriber")
            Ib.a.a(this, insightsPlacement)
        }
    }

    fun unsubscribe() {
        // If Ib.a.b throws, both log lines are written before Ib.a.c is tried.
        runCatching {
            IronLog.API.info("removing listener: LevelPlayImpressionSubscriber")
            Ib.a.b(this)
        }.onFailure {
            IronLog.API.info("removing subscriber listener: LevelPlayImpressionSubscriber")
            Ib.a.c(this)
        }
    }

    /**
     * Any Throwable from the config check, event building or dispatch is swallowed, so this
     * callback does not throw.
     */
    override fun onImpressionSuccess(impressionData: a_2) {
        try {
            if (!ConfigManager.isIlrdEnabled("levelplay")) {
                return
            }
            // The builder is passed as a lambda, so buildIlrdEvent runs only when dispatchEvent
            // invokes it.
            IlrdClient.dispatchEvent("levelplay") {
                buildIlrdEvent(impressionData)
            }
        } catch (throwable: Throwable) {
            // Errors while forwarding the impression are ignored.
        }
    }

    /**
     * Missing strings become empty; a null revenue gives -1.0, and lifetimeRevenue falls back to
     * -1.0 when optDouble yields no number.
     */
    private fun buildIlrdEvent(impressionData: a_2): Ilrd.IlrdEvent.Builder {
        val raw = impressionData.a

        return IlrdClient.createEventBuilder("levelplay", levelPlayVersion)
            .setSourceEventId(impressionData.c().orEmpty())
            .setSourceAdUnitId(raw.optString("mediationAdUnitId", "").ifEmpty { "" })
            .setSourceAdFormat(impressionData.a().orEmpty())
            .setSourceExtraJson(
                buildExtraJson(
                    raw.keys().asSequence(),
                    standardFields - excludedFields,
                    raw::opt
                )
            )
            .setNetwork(impressionData.b().orEmpty())
            .setNetworkPlacement(impressionData.e().orEmpty())
            .setNetworkCreativeId(impressionData.d().orEmpty())
            .setNetworkInstanceName(impressionData.f().orEmpty())
            .setRevenueUsd((impressionData.h() ?: -1.0).toDouble())
            .setRevenuePrecision(impressionData.g().orEmpty())
            .setLifetimeRevenue(raw.optDouble("lifetimeRevenue", -1.0))
    }
}
