package ad.diagnostics;

public abstract class Defaults2 {
    /**
     * Built once when the class loads and shared by all users.
     */
    public static final com.google.protobuf.e1_2 DEFAULT_STRING;

    static {
        // Key and value both use the string type, default value is empty.
        com.google.protobuf.r2_2 fieldType = com.google.protobuf.v2_2.STRING;
        DEFAULT_STRING = new com.google.protobuf.e1_2(fieldType, fieldType, "");
    }
}
