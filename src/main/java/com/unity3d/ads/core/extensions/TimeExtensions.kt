package com.unity3d.ads.core.extensions

import kotlin.time.DurationUnit
import kotlin.time.TimeMark

/** Milliseconds elapsed since this mark. */
fun TimeMark.elapsedMillis(): Double = elapsedNow().toDouble(DurationUnit.MILLISECONDS)

/** The UUID whose 16 bytes these are (an opportunity id); other lengths: the name-based UUID of the bytes. */
fun com.google.protobuf.ByteString.toUUID(): java.util.UUID {
    if (size() != 16) return java.util.UUID.nameUUIDFromBytes(toByteArray())
    val buffer = asReadOnlyByteBuffer()
    return java.util.UUID(buffer.long, buffer.long)
}

/** The UUID's 16 bytes (an opportunity id), as [toUUID] reads them. */
fun java.util.UUID.toByteString(): com.google.protobuf.ByteString = com.google.protobuf.ByteString.copyFrom(
    java.nio.ByteBuffer.allocate(16).putLong(mostSignificantBits).putLong(leastSignificantBits).array(),
)
