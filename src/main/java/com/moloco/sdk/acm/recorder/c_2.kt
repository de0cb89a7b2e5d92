package com.moloco.sdk.acm.recorder

/** The client-metrics recorder of an ad's show events. */
interface c_2
