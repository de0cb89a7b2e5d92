package com.moloco.sdk.internal.services

import android.content.Context

/** The device-info service's context ([a]): its configuration tells a tablet from a phone. */
class t_2(@JvmField val a: Context)
