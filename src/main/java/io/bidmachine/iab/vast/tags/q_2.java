package io.bidmachine.iab.vast.tags;

import java.util.HashMap;
import java.util.Map;

/** A tag with attributes. */
public class q_2 {
    public final Map<String, String> attributes = new HashMap<>();

    public String a(String name) {
        return attributes.get(name);
    }

    /** A numeric attribute, 0 when absent or not a number. */
    public float f(String name) {
        try {
            return Float.parseFloat(attributes.get(name));
        } catch (RuntimeException e) {
            return 0f;
        }
    }
}
