package io.bidmachine

import io.bidmachine.utils.ErrorInfo
import io.bidmachine.utils.lazy.b_2

/** The log line for an SDK event sent with an error. */
class ErrorEventMessageSupplier(private val action: Int, private val error: ErrorInfo, private val kind: Int) : b_2<String> {
    override fun get_2(): String = "Send SDK event, action $action, error ${error.code}: ${error.description}"
}
