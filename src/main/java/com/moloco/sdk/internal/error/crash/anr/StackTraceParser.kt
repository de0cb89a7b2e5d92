package com.moloco.sdk.internal.error.crash.anr

import java.io.Reader

/** A frame of an ANR trace: a Java frame (class, method, file, line) or a native one (library, symbol). */
class ParsedStackFrame(val function: String?, val className: String, val moduleName: String?, val lineNumber: Int?)

/** A thread of an ANR trace; hasSigQuitMarker marks a thread dumped by the SIGQUIT handler. */
class ParsedThreadStack(val name: String, val id: Long, val frames: List<ParsedStackFrame>, val hasSigQuitMarker: Boolean)

/** Reads the thread dump Android writes on an ANR ("----- pid N at ... -----", then one block a thread). */
class StackTraceParser {
    private val threadLine = Regex("^\"(.*)\".*\\btid=(\\d+)")
    private val javaFrame = Regex("^\\s+at (.+)\\.([^.(]+)\\(([^:)]*)(?::(\\d+))?\\)")
    private val nativeFrame = Regex("^\\s+native: #\\d+ pc \\S+\\s+(\\S+)(?: \\((.*)\\))?")

    /**
     * Returns main plus at most [maxThreads] other threads, each with at most [maxFrames] frames.
     * [event] hears "anr_frames_truncated" when frames were cut and "anr_sdk_frame" when a frame is
     * the SDK's ([isInApp]).
     */
    fun parse(
        reader: Reader,
        maxThreads: Int,
        maxFrames: Int,
        isInApp: (String) -> Boolean,
        event: (String) -> Unit,
    ): List<ParsedThreadStack> {
        val threads = ArrayList<ParsedThreadStack>()
        var inDump = false
        var name: String? = null
        var id = 0L
        var frames = ArrayList<ParsedStackFrame>()
        var truncated = false
        var sdkFrame = false
        fun close() {
            val n = name ?: return
            if (n == "main" || threads.count { it.name != "main" } < maxThreads) {
                threads.add(ParsedThreadStack(n, id, frames, inDump))
            }
            name = null
        }
        reader.forEachLine { line ->
            if (line.startsWith("----- pid ")) inDump = true
            else if (line.startsWith("----- end ")) { close(); inDump = false }
            val thread = threadLine.find(line)
            if (thread != null) {
                close()
                name = thread.groupValues[1]
                id = thread.groupValues[2].toLong()
                frames = ArrayList()
                return@forEachLine
            }
            if (name == null) return@forEachLine
            val frame = javaFrame.find(line)?.let {
                ParsedStackFrame(it.groupValues[2], it.groupValues[1], it.groupValues[3], it.groupValues[4].toIntOrNull())
            } ?: nativeFrame.find(line)?.let { ParsedStackFrame(it.groupValues[2].ifEmpty { null }, "", it.groupValues[1], null) }
            if (frame != null) {
                if (frames.size < maxFrames) frames.add(frame) else truncated = true
                if (isInApp(frame.className)) sdkFrame = true
            }
        }
        close()
        if (truncated) event("anr_frames_truncated")
        if (sdkFrame) event("anr_sdk_frame")
        return threads
    }
}
