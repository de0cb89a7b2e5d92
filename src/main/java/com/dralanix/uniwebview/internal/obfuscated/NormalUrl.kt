package com.dralanix.uniwebview.internal.obfuscated

/**
 * URL-based download task.
 *
 * @param url The URL string to download.
 */
internal data class NormalUrl(
    val url: String,
) : DownloadTask() {
    /**
     * Overrides the generated toString to label instances "Normal" instead.
     */
    override fun toString(): String = "Normal(url=$url)"
}
