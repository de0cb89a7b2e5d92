package inject;

/** Stand-in for a part of Google Play services' internal component injection under the shrunk build's package (not served): the shared web view settings value. */
public class UniWebViewCore {
}
