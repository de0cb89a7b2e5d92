// Stand-in for the WebView support library's boundary interfaces (androidx.webkit internals, not built here): only the members the project calls.
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
