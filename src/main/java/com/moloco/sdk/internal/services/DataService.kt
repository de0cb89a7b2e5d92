package com.moloco.sdk.internal.services

/** A source of one kind of device or app data. */
interface DataService {
    fun fetch(): Any?
}

/** A data service whose value is computed by [source] on each fetch. */
class DataServiceImpl(private val source: () -> Any?) : DataService {
    override fun fetch(): Any? = source()
}
