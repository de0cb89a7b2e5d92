package io.bidmachine.rendering.model

/** When the broken-creative detector stops: never, on a valid creative, or on a broken one. */
enum class a1_2 { Never, ValidCreative, BrokenCreative }
