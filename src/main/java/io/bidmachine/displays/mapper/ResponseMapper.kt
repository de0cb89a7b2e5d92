package io.bidmachine.displays.mapper

/** A mapper of ad responses, kept by its kind; the click processors share one. */
class ResponseMapper(@JvmField val kind: Int)
