package com.moloco.sdk.internal.publisher

/** A provider of a full-screen ad's state the show-listener wrapper may read. */
interface h1_2
