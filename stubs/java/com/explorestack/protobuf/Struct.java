// Stand-in for the ad SDK's repackaged protobuf Struct (not served): custom parameters, as a map.
package com.explorestack.protobuf;

public class Struct {
    public final java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();
}
