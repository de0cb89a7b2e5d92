package common;

import com.google.protobuf.Internal;

/**
 * Converts the numbers of a repeated enum field of a lite message into its enum constants; the index
 * picks the enum (28: ad.diagnostics.CustomTagKind). Unknown numbers give UNRECOGNIZED.
 */
public final class IndexedConverter implements Internal.ListAdapter.Converter<Integer, Object> {
    private final int index;

    public IndexedConverter(int index) {
        this.index = index;
    }

    @Override
    public Object convert(Integer from) {
        switch (index) {
            case 28: {
                ad.diagnostics.CustomTagKind kind = ad.diagnostics.CustomTagKind.forNumber(from);
                return kind == null ? ad.diagnostics.CustomTagKind.UNRECOGNIZED : kind;
            }
            default:
                throw new IllegalArgumentException("no enum for converter " + index);
        }
    }
}
