package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CacheError
import com.unity3d.ads.core.data.model.CacheResult
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SDK's file cache: downloads one of an ad's files (its URL, http(s) or file) into [cacheDir],
 * under the given name or else the URL's last path segment.
 */
class CommonCacheFile(private val cacheDir: File) : CacheFile {
    override suspend fun invoke(url: String, adObject: AdObject, fileName: String?, priority: Int, required: Boolean): CacheResult =
        withContext(Dispatchers.IO) {
            val source = try {
                URL(url)
            } catch (e: MalformedURLException) {
                return@withContext CacheResult.Failure(CacheError.INVALID_URL)
            }
            val bytes = try {
                source.openStream().use { it.readBytes() }
            } catch (e: IOException) {
                return@withContext CacheResult.Failure(CacheError.NETWORK_ERROR)
            }
            val file = File(cacheDir, fileName ?: url.substringBefore('?').substringAfterLast('/'))
            try {
                cacheDir.mkdirs()
                file.writeBytes(bytes)
            } catch (e: IOException) {
                return@withContext CacheResult.Failure(CacheError.FILE_IO_ERROR)
            }
            CacheResult.Success(file.path)
        }

    companion object {
        /** Whether a cache result is a success. */
        @JvmStatic
        fun a(result: CacheResult): Boolean = result is CacheResult.Success
    }
}
