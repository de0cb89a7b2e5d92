package io.bidmachine.rendering.internal.deeplinkprocessor

import android.content.Context
import android.net.Uri
import io.bidmachine.core.NetworkCallback
import io.bidmachine.util.CallbackDispatcher
import io.bidmachine.util.DeeplinkCallback
import io.bidmachine.util.LaunchCallback
import io.bidmachine.util.ProcessResult

/**
 * Reports a deeplink's outcome ([uri]) to the caller's callback: the launch of its primary url
 * (kind 1) or the click-proxy request (kind 0: any answer counts as success).
 */
class CallbackWrapper(context: Context, val uri: Uri, private val callback: DeeplinkCallback?, val kind: Int) :
    LaunchCallback(context), NetworkCallback {
    override fun onResult(result: ProcessResult) = CallbackDispatcher.dispatch(result, callback)
    override fun onSuccess(data: Any?) = onResult(ProcessResult.SUCCESS)
    override fun onFail(data: Any?) = onResult(ProcessResult.FAILURE)
}
