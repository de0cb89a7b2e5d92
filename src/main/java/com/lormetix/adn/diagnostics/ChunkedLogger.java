/*
 * Writes debug messages to the Android log under one fixed tag, splitting long messages so that
 * each line stays under 3800 characters.
 */
package com.lormetix.adn.diagnostics;

import android.util.Log;

import com.mbridge.msdk.advanced.manager.e_2;

import java.util.concurrent.atomic.AtomicLong;

public abstract class ChunkedLogger {
    /**
     * Gives each split message one id, shared by its header line and its parts, so interleaved
     * output can be grouped again.
     */
    public static final AtomicLong messageCounter = new AtomicLong(0L);

    /**
     * Messages of 3800 characters or more are logged in numbered parts.
     */
    public static void logChunked(String tag, String message) {
        String fullMsg = e_2.h(tag, message);
        if (fullMsg.length() < 3800) {
            Log.d("gdt_tag_zhc", fullMsg);
        } else {
            // Short messages do not use an id.
            long msgId = messageCounter.incrementAndGet();
            // Example: 8000 characters gives (8000 + 3799) / 3800 = 3 parts, covering 0–3800, 3800–7600
            // and 7600–8000.
            int totalParts = (fullMsg.length() + 3799) / 3800;
            Log.d("gdt_tag_zhc", e_2.l(msgId, "[", "] msg length is ").append(fullMsg.length()).append(", split to ").append(totalParts).append(" parts").toString());
            for (int partIndex = 0; partIndex < totalParts; ++partIndex) {
                int start = partIndex * 3800;
                int end = Math.min((partIndex + 1) * 3800, fullMsg.length());
                // Each part carries the message id and its zero-based index.
                Log.d("gdt_tag_zhc", "[" + msgId + "] part " + partIndex + ", " + fullMsg.substring(start, end));
            }
        }
    }

    public static void logError(String message, Throwable e) {
        // Errors go to the error level together with the stack trace.
        Log.e("gdt_tag_zhc", message, e);
    }
}
