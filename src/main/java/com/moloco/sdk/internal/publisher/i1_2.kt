package com.moloco.sdk.internal.publisher

/** Why a full-screen ad was destroyed. */
enum class i1_2 { USER_CLOSE, AD_DESTROY, SYSTEM_DESTROY }
