package io.bidmachine.rendering.internal.controller

/** A controller handed to the reference invokers' runnables. */
open class y_2

/** A task bound to a controller (the delivery reference invoker's block 19). */
class i(@JvmField val a: y_2)

/** A task bound to a controller (the delivery reference invoker's block 20). */
class k_2(@JvmField val a: y_2)
