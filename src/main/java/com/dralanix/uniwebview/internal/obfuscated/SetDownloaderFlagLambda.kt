/*
 * Turns file downloading on or off for the holder web view's downloader.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetDownloaderFlagLambda(private val value: Boolean) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.downloader.downloadFilesEnabled = value
    }
}
