package ad.diagnostics;

public abstract class Defaults2 {
    /**
     * Built once when the class loads and shared by all users.
     */
    public static final com.google.protobuf.MapEntryLite DEFAULT_STRING;

    static {
        // Key and value both use the string type, default value is empty.
        com.google.protobuf.WireFormat.FieldType fieldType = com.google.protobuf.WireFormat.FieldType.STRING;
        DEFAULT_STRING = com.google.protobuf.MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
