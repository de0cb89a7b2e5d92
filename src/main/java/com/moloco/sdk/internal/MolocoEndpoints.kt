package com.moloco.sdk.internal

/**
 * Where the SDK's services send their requests: init, events, crash reports. Set before init to
 * point the SDK at another server (the stand-in or a test server on 127.0.0.1).
 */
object MolocoEndpoints {
    @JvmStatic var initUrl: String = "https://sdkapi.moloco.example/v1/init"
    @JvmStatic var eventsUrl: String = "https://sdkapi.moloco.example/v1/events"
    @JvmStatic var crashUrl: String = "https://sdkapi.moloco.example/v1/crash"
}
