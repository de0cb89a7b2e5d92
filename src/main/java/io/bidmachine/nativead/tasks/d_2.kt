package io.bidmachine.nativead.tasks

/** A native ad's media download task: [g] is told of the downloaded file. */
class d_2(@JvmField val g: Any?)
