// Stand-in for an internal of Google's measurement client (play-services-measurement, not served):
// an event as its event-editing engine sees it: name a, time b, parameters c.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.Objects;

public class b_2 {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public b_2(String name, long time, Map<String, Object> params) {
        a = name;
        b = time;
        c = params;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).a.equals(a) && ((b_2) o).b == b && Objects.equals(((b_2) o).c, c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
