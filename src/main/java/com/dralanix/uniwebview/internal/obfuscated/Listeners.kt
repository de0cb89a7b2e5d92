package com.dralanix.uniwebview.internal.obfuscated

interface WebViewListener {
    fun onPageStarted(url: String)
    fun onProgressChanged(url: String, progress: Int)
    fun onPageFinished()
    fun onCookieOperation(cookieRequest: CookieRequest)
}

/** Takes a file the page hands over (a data URI from a fetched blob, or a link to download). */
interface BlobFetchHandler {
    fun handle(url: String, contentDisposition: String?, mimeType: String?, fromBlob: Boolean)
}

/** A download: [NormalUrl] or [DataUrl]. */
abstract class DownloadTask
