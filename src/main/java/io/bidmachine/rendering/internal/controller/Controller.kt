package io.bidmachine.rendering.internal.controller

/** A connector's scheduled work (see [SendRunnable]). */
interface Controller : Runnable
