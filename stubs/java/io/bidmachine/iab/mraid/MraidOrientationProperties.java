package io.bidmachine.iab.mraid;

/** Stand-in for the BidMachine IAB MRAID orientation properties (not served): allow change and forced orientation. */
public class MraidOrientationProperties {
    public final boolean allowOrientationChange;
    public final String forceOrientation;

    public MraidOrientationProperties(boolean allowOrientationChange, String forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }

    @Override
    public String toString() {
        return "MraidOrientationProperties{allowOrientationChange=" + allowOrientationChange
                + ", forceOrientation=" + forceOrientation + "}";
    }
}
