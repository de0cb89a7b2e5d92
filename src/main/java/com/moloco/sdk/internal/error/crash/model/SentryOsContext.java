/*
 * Serializable operating-system context. The two-argument constructor fills osName with "Android"
 * and osVersion with the running device's Build.VERSION.RELEASE. The mask constructor, used when
 * decoding, applies field defaults by bit: 1 osName, 2 osVersion, 4 rawDescription, 8 buildNumber.
 */
package com.moloco.sdk.internal.error.crash.model;

import android.os.Build;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class SentryOsContext {
    @NotNull
    public static final SentryOsContextCompanion Companion = new SentryOsContextCompanion();

    public final String osName;
    public final String osVersion;
    public final String rawDescription;
    public final Integer buildNumber;

    public SentryOsContext(String rawDescription, Integer buildNumber) {
        this.osName = "Android";
        // The value is read once, when the object is built, from the device the code is running
        // on.
        this.osVersion = Build.VERSION.RELEASE;
        this.rawDescription = rawDescription;
        this.buildNumber = buildNumber;
    }

    // Deserialization constructor: each bit of seenFields marks a field that was present in the input.
    public SentryOsContext(int seenFields, String osName, String osVersion, String rawDescription, Integer buildNumber) {
        if ((seenFields & 1) == 0) {
            // When the input has no osName, the constant "Android" is used, the same as in the
            // two-argument constructor.
            this.osName = "Android";
        } else {
            this.osName = osName;
        }
        if ((seenFields & 2) == 0) {
            // Unlike the two-argument constructor, an absent osVersion becomes null instead of the
            // current device release, so decoded contexts never pick up local build data.
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }
        if ((seenFields & 4) == 0) {
            this.rawDescription = null;
        } else {
            this.rawDescription = rawDescription;
        }
        if ((seenFields & 8) == 0) {
            this.buildNumber = null;
        } else {
            this.buildNumber = buildNumber;
        }
    }
}
