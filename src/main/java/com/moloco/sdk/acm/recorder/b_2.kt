package com.moloco.sdk.acm.recorder

/** A client-metrics recorder that can be started once. */
interface b_2
