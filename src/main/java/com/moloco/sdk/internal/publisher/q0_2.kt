package com.moloco.sdk.internal.publisher

/** A provider of a banner's state the show-listener wrapper may read. */
interface q0_2
