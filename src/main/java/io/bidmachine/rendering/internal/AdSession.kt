package io.bidmachine.rendering.internal

/** A part of an ad shown on screen, which other parts can be anchored to. */
interface AdSession
