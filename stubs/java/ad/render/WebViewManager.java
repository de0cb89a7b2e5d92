// Stand-in for a provider of Google Mobile Ads' obfuscated dependency graph (play-services-ads, not served), as the shrunk build names it beside the renderer: it keeps its parts and provides nothing.
package ad.render;

final class WebViewManager implements javax.inject.Provider<Object> {
    WebViewManager(InstanceFactory context, javax.inject.Provider<?> config, javax.inject.Provider<?> base) { }
    @Override public Object get() { return null; }
}
