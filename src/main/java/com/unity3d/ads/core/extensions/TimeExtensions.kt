package com.unity3d.ads.core.extensions

import kotlin.time.DurationUnit
import kotlin.time.TimeMark

/** Milliseconds elapsed since this mark. */
fun TimeMark.elapsedMillis(): Double = elapsedNow().toDouble(DurationUnit.MILLISECONDS)
