package ad.diagnostics;

import com.google.protobuf.e1_2;
import com.google.protobuf.v2_2;

/**
 * Abstract and holding only a static field, it needs no instance.
 */
public abstract class StringFieldDefaults {
    // Default entry for string-to-string map fields.
    public static final e1_2 EMPTY_STRING_FIELD = new e1_2(v2_2.STRING, v2_2.STRING, "");
}
