package vectors;

import java.util.HashSet;

/** Stand-in for Compose runtime's identity set of scopes (Compose runtime is not in this build). */
public class ScopeSet extends HashSet<Object> {
}
