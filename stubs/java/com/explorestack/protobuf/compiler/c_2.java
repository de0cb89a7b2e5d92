// Stand-in for an obfuscated many-role class of another ad SDK's protobuf package (its roles were
// merged by the shrinker); the metric-label enums keep one as their serializer. It only keeps the
// role number it was made with.
package com.explorestack.protobuf.compiler;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
