package inject;

/** Stand-in for a part of Google Play services' internal component injection under the shrunk build's package (not served): where the shared settings value is kept (none until set). */
public final class WebViewSettings {
    public static UniWebViewCore core;

    private WebViewSettings() {
    }
}
