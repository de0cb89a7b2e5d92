package ad.diagnostics;

public abstract class Defaults {
    public static final com.google.protobuf.e1_2 emptyString;

    static {
        com.google.protobuf.r2_2 stringType = com.google.protobuf.v2_2.STRING;
        // Built once at class load, with string as both types and an empty default.
        emptyString = new com.google.protobuf.e1_2(stringType, stringType, "");
    }
}
