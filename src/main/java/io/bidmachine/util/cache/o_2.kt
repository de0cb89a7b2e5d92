package io.bidmachine.util.cache

/** Stored metadata of a cached media file: path, content type [b], size, expiry and source url. */
data class o_2(
    @JvmField val a: String,
    @JvmField val b: String?,
    @JvmField val size: Long,
    @JvmField val expiresAt: Long,
    @JvmField val url: String?
) {
    companion object {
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
