package androidx.compose.ui.platform;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for a Compose UI observer scope of the shrunk build: b is the set of scopes still observed. */
public class c2_2 {
    public final Set<Object> b;

    public c2_2(Set<Object> scopes) {
        b = scopes;
    }

    public c2_2() {
        this(new LinkedHashSet<>());
    }
}
