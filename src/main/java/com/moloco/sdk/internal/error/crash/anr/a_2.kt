package com.moloco.sdk.internal.error.crash.anr

/** The ANR watcher's state: [a] counts the watch rounds. */
class a_2(@JvmField var a: Int)
