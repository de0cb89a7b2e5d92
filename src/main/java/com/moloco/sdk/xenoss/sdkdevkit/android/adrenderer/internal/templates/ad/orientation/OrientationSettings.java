/*
 * Immutable pair of an orientation and a flag saying whether the orientation may change, compared
 * by value. The no-argument constructor gives Orientation.None with changes allowed. The
 * two-argument constructor stores both values as given.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation;

import transition.HashUtils;

public final class OrientationSettings {
    public final Orientation orientation;
    public final boolean allowOrientationChange;

    public OrientationSettings() {
        Orientation none = Orientation.None;
        orientation = none;
        allowOrientationChange = true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrientationSettings)) {
            return false;
        }
        OrientationSettings other = (OrientationSettings) o;
        if (orientation != other.orientation) {
            return false;
        }
        return allowOrientationChange == other.allowOrientationChange;
    }

    @Override
    public final int hashCode() {
        // orientation must be non-null here, or hashCode throws NullPointerException. The result
        // is orientation's hash times 31 plus the flag's Boolean.hashCode.
        int hash = orientation.hashCode() * 31;
        return Boolean.hashCode(allowOrientationChange) + hash;
    }

    @Override
    public final String toString() {
        return HashUtils.buildWithBoolean(new StringBuilder("OrientationSettings(orientation=").append(orientation).append(", allowOrientationChange="),
                allowOrientationChange, ')');
    }

    public OrientationSettings(Orientation orientation, boolean allowOrientationChange) {
        this.orientation = orientation;
        this.allowOrientationChange = allowOrientationChange;
    }
}
