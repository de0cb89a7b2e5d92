package com.moloco.sdk.internal.services.bidtoken

import app.background.SuspendTaskLambda
import com.moloco.sdk.acm.recorder.MetricsRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An expiring bid token is returned at once and refreshed in the background (v2_2 role 17). */
@RunWith(RobolectricTestRunner::class)
class BidTokenAsyncRefreshTest {
    @Test
    fun expiringTokenIsReturnedAndRefreshedAsync() = runBlocking {
        var now = 0L
        val cache = BidTokenCache(1000) { now }
        val old = q_2("old", "k", f_2.a)
        cache.store(old)
        now = 600
        val fetched = q_2("new", "k", f_2.a)
        val store = b0_2(CoroutineScope(Dispatchers.Default), cache) { _, _ -> fetched }

        assertSame(old, SuspendTaskLambda(store, MetricsRecorder(), 1).invoke())
        store.f!!.join()
        assertSame(fetched, cache.cached)
        assertEquals(b_2.NO_REFRESH_NEEDED, cache.status())
    }
}
