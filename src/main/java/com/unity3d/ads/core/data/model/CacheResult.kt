package com.unity3d.ads.core.data.model

/** Outcome of caching one file. */
sealed class CacheResult {
    data class Success(val path: String) : CacheResult()

    data class Failure(val error: CacheError) : CacheResult()
}

/** Why a file could not be cached. */
enum class CacheError {
    NETWORK_ERROR,
    FILE_IO_ERROR,
    INVALID_URL,
}
