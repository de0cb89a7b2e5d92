package com.moloco.sdk.internal.gpp;

/**
 * Sale opt-out outcomes; section 6 maps '-', 'Y' and 'N' onto them.
 */
public enum SaleOptOutStatus {
    NOT_APPLICABLE,
    OPTED_OUT,
    DID_NOT_OPT_OUT
}
