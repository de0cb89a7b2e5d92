package io.bidmachine.util.cache

/** Stored metadata of a cached media file: path, content type [b], size, expiry and source url. */
data class o_2(
    @JvmField val a: String,
    @JvmField val b: String?,
    @JvmField val size: Long,
    @JvmField val expiresAt: Long,
    @JvmField val url: String?
) {
    /** How often the file was used, and when last. */
    @JvmField var d: Long = 0L
    @JvmField var lastUsed: java.util.Date? = null

    companion object {
        /** A copy with the use count and last use replaced (the rest kept). */
        @JvmStatic
        fun a(meta: o_2, type: String?, uses: Long, expiresAt: Long, size: Long, lastUsed: java.util.Date, mask: Int): o_2 =
            meta.copy().also {
                it.d = uses
                it.lastUsed = lastUsed
            }

        /** A copy with the content type, size, expiry and url replaced where [mask] says (bits 1, 2, 3, 4 as in data-class copy). */
        @JvmStatic
        fun a(meta: o_2, type: String?, size: Long, expiresAt: Long, url: String?, marker: Any?, mask: Int): o_2 = o_2(
            meta.a,
            if (mask and 2 != 0) meta.b else type,
            if (mask and 4 != 0) meta.size else size,
            if (mask and 8 != 0) meta.expiresAt else expiresAt,
            if (mask and 16 != 0) meta.url else url
        )
    }
}
