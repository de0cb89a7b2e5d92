package com.ironsource.mediationsdk.adunit.adapter.internal;

/** Stand-in for ironSource's adapter wrapper (cast target only). */
public class AdapterBaseWrapper {
}
