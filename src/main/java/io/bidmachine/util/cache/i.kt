package io.bidmachine.util.cache

import kotlin.jvm.internal.Ref

/** Kind 1: the media cache's clean-up log line, with the count of files removed ([a], an IntRef). */
class i(private val a: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = "Removed ${(a as Ref.IntRef).element} cached files"
}
