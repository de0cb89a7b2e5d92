package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

/** State of one media download: in progress, complete or failed. */
internal sealed class StreamState
