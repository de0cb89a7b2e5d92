// Stand-in for the WebView support library's boundary interfaces (androidx.webkit internals, not built here): only the members the project calls.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryInterfaceReflectionUtil {
    /** A proxy of the given interface whose calls go to the handler (null for none). */
    public static Object castToSuppLibClass(Class<?> type, InvocationHandler handler) {
        return handler == null ? null : Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
