// Stand-in for a provider of Google Mobile Ads' obfuscated dependency graph (play-services-ads, not served), as the shrunk build names it beside the renderer: it keeps its parts and provides nothing.
package ad.render;

final class ProviderFactory implements javax.inject.Provider<Object> {
    ProviderFactory(InstanceFactory context, javax.inject.Provider<?> parent, int role) { }
    @Override public Object get() { return null; }
}
