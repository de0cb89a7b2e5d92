package io.bidmachine.rendering.internal.controller

/** Wraps the platform part (the app context) that an ad's controller works against. */
class SystemComponent(val system: Any?)
