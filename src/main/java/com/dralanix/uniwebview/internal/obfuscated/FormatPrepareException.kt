/*
 * Wraps a caught exception and returns whatever ExceptionFormatter.format builds from it and a
 * fixed message saying the web view could not be prepared.
 */
package com.dralanix.uniwebview.internal.obfuscated

import util.ExceptionFormatter

class FormatPrepareException(
    private val exception: Exception,
) : () -> Any? {
    override fun invoke() = ExceptionFormatter.format(
        exception,
        StringBuilder(
            "Exception when preparing web view. This usually means there is " +
                "no web view on the device and the whole UniWebView won't work. "
        ),
    )
}
