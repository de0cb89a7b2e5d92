package ads.tracking

/** An event's encoded payload: its encoding name [encoding] and bytes [bytes]. */
class EncodedPayload(@JvmField val encoding: String, @JvmField val bytes: ByteArray)

/** A transport event as PayloadEventBuilder.build() makes it; the fields are the builder's, checked there. */
data class EncodedEvent(
    val transportName: String,
    val code: Int?,
    val encodedPayload: EncodedPayload,
    val eventMillis: Long,
    val uptimeMillis: Long,
    val autoMetadata: Map<String, String>,
    val extraCode: Int?,
    val productData: String?,
    val experimentIdsClear: ByteArray?,
    val experimentIdsEncrypted: ByteArray?,
)
