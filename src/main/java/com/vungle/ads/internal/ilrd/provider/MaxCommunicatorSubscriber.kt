package com.vungle.ads.internal.ilrd.provider

import android.content.Context
import com.applovin.communicator.AppLovinCommunicator
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.communicator.AppLovinCommunicatorSubscriber
import com.vungle.ads.internal.ConfigManager
import com.vungle.ads.internal.ilrd.IlrdClient

/**
 * Listens to the MAX mediation SDK's revenue messages and forwards each one to ILRD as an event
 * of source "max".
 */
internal object MaxCommunicatorSubscriber : AppLovinCommunicatorSubscriber {
    private const val TOPIC = "max_revenue_events"

    @Volatile private var communicator: AppLovinCommunicator? = null

    private val mappedFields = setOf(
        "id", "max_ad_unit_id", "ad_format", "network_name", "network_placement",
        "creative_id", "third_party_ad_placement_id", "revenue", "revenue_precision",
    )

    fun subscribe(context: Context) {
        val instance = AppLovinCommunicator.getInstance(context)
        instance.subscribe(this, TOPIC)
        communicator = instance
    }

    fun unsubscribe() {
        communicator?.unsubscribe(this, TOPIC)
        communicator = null
    }

    override fun getCommunicatorId(): String = "vungle_ilrd"

    override fun onMessageReceived(message: AppLovinCommunicatorMessage) {
        if (message.topic != TOPIC || !ConfigManager.isIlrdEnabled("max")) return
        val data = message.messageData
        IlrdClient.dispatchEvent("max") {
            IlrdClient.createEventBuilder("max", "")
                .setSourceEventId(data.getString("id").orEmpty())
                .setSourceAdUnitId(data.getString("max_ad_unit_id").orEmpty())
                .setSourceAdFormat(data.getString("ad_format").orEmpty())
                .setSourceExtraJson(buildExtraJson(data.keySet().asSequence(), mappedFields) { data.get(it) })
                .setNetwork(data.getString("network_name").orEmpty())
                .setNetworkPlacement(data.getString("network_placement").orEmpty())
                .setNetworkCreativeId(data.getString("creative_id").orEmpty())
                .setRevenueUsd(data.getString("revenue")?.toDoubleOrNull() ?: -1.0)
                .setRevenuePrecision(data.getString("revenue_precision").orEmpty())
        }
    }
}
