package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One frame of a reported stack; inApp marks SDK code. */
@Serializable
data class StackFrame(
    @JvmField val function: String?,
    @JvmField @SerialName("class_name") val className: String?,
    @JvmField @SerialName("module_name") val moduleName: String?,
    @JvmField @SerialName("line_number") val lineNumber: Int?,
    @JvmField @SerialName("debug_image_uuid") val debugImageUUID: Boolean?,
    @JvmField @SerialName("in_app") val inApp: Boolean,
)

/** Frames of one stack, oldest call first. */
@Serializable
data class StackTrace(@JvmField val frames: List<StackFrame>)

/** How the exception was caught, e.g. "UncaughtExceptionHandler". */
@Serializable
data class ExceptionMechanism(@JvmField val source: String)

object StackTraceSerializer : KSerializer<StackTrace> by StackTrace.serializer()

object ExceptionMechanismSerializer : KSerializer<ExceptionMechanism> by ExceptionMechanism.serializer()
