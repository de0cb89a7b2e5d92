/*
 * Holds one shared MapEntryLite prototype, typed string key to string value, for map fields to
 * reuse.
 */
package ad.diagnostics;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;

public abstract class StringFieldDefaults {
    // Default entry for string-to-string map fields.
    public static final MapEntryLite EMPTY_STRING_FIELD = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "");
}
