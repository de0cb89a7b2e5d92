/*
 * Immutable value pairing a long frame count with a double millisecond time, compared and hashed
 * on both fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

public final class Sample {
    public final long frames;
    public final double atMillis;

    public Sample(long frames, double atMillis) {
        this.frames = frames;
        this.atMillis = atMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Sample)) {
            return false;
        }
        Sample other = (Sample) o;
        if (frames != other.frames) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode, so samples that are equal always share a hash.
        return Double.compare(atMillis, other.atMillis) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(frames) * 31;
        return Double.hashCode(atMillis) + hash;
    }

    @Override
    public final String toString() {
        return "Sample(frames=" + frames + ", atMillis=" + atMillis + ")";
    }
}
