// Stand-in for the image library's cache policy (coil, renamed; not served): policies 0 (enabled)
// and 1 (read only) allow reads.
package policy;

public final class CachePolicies {
    private CachePolicies() {
    }

    public static boolean isReadEnabled(int policy) {
        return policy == 0 || policy == 1;
    }
}
