package com.moloco.sdk.internal.gpp;

/** Outcomes of reading the CMP values that need no section decoding. */
public enum DecisionState { ABSENT, NO_APPLICABLE_US, SID_MISSING, NOT_READY, UNSUPPORTED }
