package io.bidmachine.iab.vast.tags;

import java.util.HashMap;
import java.util.Map;

/** A Wrapper ad: the url of the next VAST document (VASTAdTagURI) and its attributes. */
public class t_2 extends a_2 {
    public String g;
    public final Map<String, String> attributes = new HashMap<>();

    /** A boolean attribute: true only for "true" or "1". */
    public boolean l(String name) {
        String value = attributes.get(name);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }
}
