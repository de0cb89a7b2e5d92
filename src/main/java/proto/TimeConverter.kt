package proto

import com.google.protobuf.Timestamp

/** Milliseconds since the epoch as a protobuf Timestamp. */
object TimeConverter {
    @JvmStatic
    fun toTimestamp(millis: Long): Timestamp = Timestamp.newBuilder()
        .setSeconds(Math.floorDiv(millis, 1000L)).setNanos((Math.floorMod(millis, 1000L) * 1_000_000L).toInt()).build()
}
