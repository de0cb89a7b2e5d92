package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/** Stand-in for a Moloco xenoss core service type that ConfigBlockHandler roles 26/27 only cast to. */
public class d_2 {
}
