/*
 * Lists app lifecycle states as protobuf lite enum values with their wire numbers, plus
 * UNRECOGNIZED for values with no known number.
 */
package ad.diagnostics;

public enum LifecycleEvent implements com.google.protobuf.Internal.EnumLite {
    LIFECYCLE_EVENT_TYPE_UNSPECIFIED(0),
    LIFECYCLE_EVENT_TYPE_BACKGROUND(1),
    LIFECYCLE_EVENT_TYPE_FOREGROUND(2),
    UNRECOGNIZED(-1);

    public final int number;

    private LifecycleEvent(int value) {
        this.number = value;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Rather than returning -1, UNRECOGNIZED is reported through the logger and read as 0, the
        // UNSPECIFIED number.
        if (this == LifecycleEvent.UNRECOGNIZED) {
            util.Logger2.report("Can't get the number of an unknown enum value.");
            return 0;
        }
        return this.number;
    }
}
