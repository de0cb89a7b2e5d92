package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** OpenRTB bid response: the seat bids of one auction. */
@Serializable
data class BidResponse(@JvmField @SerialName("seatbid") val seatBids: List<SeatBid>)

@Serializable
data class SeatBid(@JvmField @SerialName("bid") val bids: List<Bid>)

/** One bid: markup, price, win-notice URL, extension and creative size. */
@Serializable
data class Bid(
    @JvmField val adm: String,
    @JvmField val price: Float,
    @JvmField val nurl: String? = null,
    @JvmField @Serializable(with = BidExtOrEmpty::class) val ext: BidExt? = BidExt(),
    @JvmField val crid: String? = null,
    @JvmField val cid: String? = null,
    @JvmField @SerialName("w") val width: Int? = null,
    @JvmField @SerialName("h") val height: Int? = null,
)

/** Reads a bid's ext with JSON null as a missing one: empty. */
object BidExtOrEmpty : KSerializer<BidExt?> {
    private val nullable = BidExt.serializer().nullable
    override val descriptor = nullable.descriptor
    override fun deserialize(decoder: Decoder): BidExt = nullable.deserialize(decoder) ?: BidExt()
    override fun serialize(encoder: Encoder, value: BidExt?) = nullable.serialize(encoder, value)
}

/** The bid's extension object. */
@Serializable
data class BidExt(
    @JvmField val mtid: String? = null,
    @JvmField val details: BidDetails? = null,
    @JvmField val render: RenderExt? = null,
    @JvmField val player: PlayerExt? = null,
)

/** The bid's VAST player section. */
@Serializable
data class PlayerExt(@JvmField val muted: Boolean? = null, @JvmField @SerialName("freeze_frame") val freezeFrame: Boolean? = null)

/** How the bid's creative is to be rendered. */
@Serializable
data class RenderExt(@JvmField @SerialName("native") val nativeAd: NativeRenderExt? = null)

/** A native ad's rendering: [inView] true renders it in an Android view (else in Compose). */
@Serializable
data class NativeRenderExt(@JvmField @SerialName("in_view") val inView: Boolean? = null)
