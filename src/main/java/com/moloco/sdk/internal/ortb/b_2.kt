package com.moloco.sdk.internal.ortb

/** A bid response whose JSON doesn't match the model: the parser's message. */
class b_2(@JvmField val a: String?)
