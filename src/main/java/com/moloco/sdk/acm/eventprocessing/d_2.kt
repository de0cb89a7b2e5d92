package com.moloco.sdk.acm.eventprocessing

import io.bidmachine.util.cache.e_2

/** Picks the media file to download: the first url, with the cache's timeout as expiry (built as (cache, config, urls, completion)). */
class d_2(private val cache: Any?, private val config: Any?, private val urls: List<String>, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = e_2(urls.first(), System.currentTimeMillis(), null)
}
