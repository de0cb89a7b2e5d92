package com.dralanix.uniwebview.internal.obfuscated

/**
 * Parsed data URL result.
 *
 * @param mediaType The MIME type from the data URL, or null if not specified.
 * @param data The data bytes.
 */
data class ParsedDataUrl(
    val mediaType: String?,
    val data: ByteArray,
)
