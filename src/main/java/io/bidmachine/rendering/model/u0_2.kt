package io.bidmachine.rendering.model

/** A privacy sheet as the open_privacy_sheet event gives it: its raw value. */
class u0_2(@JvmField val a: String)
