package ad.diagnostics;

/** Kind of a diagnostic custom tag (field type_ of {@link CustomTag}, and the entries of its tagType list). */
public enum CustomTagKind implements com.google.protobuf.Internal.EnumLite {
    CUSTOM_TAG_KIND_UNSPECIFIED(0),
    CUSTOM_TAG_KIND_STRING(1),
    CUSTOM_TAG_KIND_INT(2),
    UNRECOGNIZED(-1);

    private final int value;

    CustomTagKind(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    public static CustomTagKind forNumber(int value) {
        for (CustomTagKind k : values()) {
            if (k.value == value && k != UNRECOGNIZED) return k;
        }
        return null;
    }
}
