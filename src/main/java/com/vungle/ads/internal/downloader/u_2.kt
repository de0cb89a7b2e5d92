package com.vungle.ads.internal.downloader

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The SDK's file downloader: fetches a URL into a file of its folder [dir]. ConfigManager uses it
 * for the files the SDK config names (`app.tasks2.ConfigTaskRunnable`).
 */
class u_2(val dir: File) {
    /** Downloads [url] into [dir]/[name] (written whole or not at all); false when it failed. */
    fun download(url: String, name: String): Boolean {
        val target = File(dir, name)
        val part = File(dir, "$name.part")
        return try {
            dir.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) return false
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            part.renameTo(target)
        } catch (e: IOException) {
            part.delete()
            false
        }
    }
}
