/*
 * Serves bound two-argument references through one class: switchIds 0 and 1 both forward a
 * delivery result and a string to a CrashReportRecorder and return Unit, while any other id runs a
 * nullable-element check on a serial descriptor.
 */
package com.moloco.sdk.internal.error.crash.delivery

import com.moloco.sdk.internal.error.crash.CrashReportRecorder
import jsonmarker.ElementMarker
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.descriptors.SerialDescriptor

/** Bound two-argument function reference; [switchId] selects the referenced function. */
internal class ReferenceInvoker2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val switchId: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (switchId) {
        0 -> {
            (receiver as CrashReportRecorder).onDeliveryResult(first as DeliveryResult, second as String)
            Unit
        }
        1 -> {
            (receiver as CrashReportRecorder).onDeliveryResult(first as DeliveryResult, second as String)
            Unit
        }
        else -> {
            // For example, an element at index 3 that is required and has a nullable descriptor
            // yields true, while an optional element yields false whatever its nullability; the
            // result is stored on the marker and returned.
            val descriptor = first as SerialDescriptor
            val index = (second as Number).toInt()
            val marker = receiver as ElementMarker
            // A required element whose descriptor is nullable.
            val unmarkedNull = !descriptor.isElementOptional(index) &&
                descriptor.getElementDescriptor(index).isNullable
            marker.isUnmarkedNull = unmarkedNull
            unmarkedNull
        }
    }
}
