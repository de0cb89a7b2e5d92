package com.moloco.sdk

/** The SDK init answer as received; kept as its wire bytes for the init cache. */
class SdkInitResponse(private val bytes: ByteArray) {
    fun toByteArray(): ByteArray = bytes.copyOf()
}
