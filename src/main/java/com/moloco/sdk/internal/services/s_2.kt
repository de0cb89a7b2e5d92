package com.moloco.sdk.internal.services

/** The SDK's services a show-listener wrapper reports through. */
interface s_2
