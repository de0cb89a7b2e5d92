package com.dralanix.uniwebview.internal.obfuscated

/**
 * Data URL download task.
 *
 * @param url The data URL string.
 * @param data The raw data bytes.
 */
internal data class DataUrl(
    val url: String,
    val data: ByteArray,
) : DownloadTask() {
    // Compares the data by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so other DownloadTask kinds never compare equal.
        if (DataUrl::class.java != other?.javaClass) return false
        other as DataUrl
        if (url != other.url) return false
        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // contentHashCode keeps hashing consistent with contentEquals; a reference hash would
        // break hash lookups.
        result = 31 * result + data.contentHashCode()
        return result
    }
}
