// Stand-in for the image library's interceptor chain (coil internals, renamed; not served).
package intercept;

public class InterceptorChain {
    public boolean isPlaceholderCached;
}
