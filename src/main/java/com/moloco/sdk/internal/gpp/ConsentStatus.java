/*
 * Three consent outcomes, including one for consent not applying.
 */
package com.moloco.sdk.internal.gpp;

public enum ConsentStatus {
    NOT_APPLICABLE,
    NO_CONSENT,
    CONSENT
}
