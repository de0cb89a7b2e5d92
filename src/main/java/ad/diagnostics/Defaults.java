/*
 * Holds one shared default map entry for protobuf lite maps whose keys and values are both
 * strings.
 */
package ad.diagnostics;

public abstract class Defaults {
    public static final com.google.protobuf.MapEntryLite emptyString;

    static {
        com.google.protobuf.WireFormat.FieldType stringType = com.google.protobuf.WireFormat.FieldType.STRING;
        emptyString = com.google.protobuf.MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
}
