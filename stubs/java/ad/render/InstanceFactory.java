// Stand-in for a provider of Google Mobile Ads' obfuscated dependency graph (play-services-ads, not served), as the shrunk build names it beside the renderer: it keeps its parts and provides nothing.
package ad.render;

final class InstanceFactory implements javax.inject.Provider<Object> {
    final Object instance;
    InstanceFactory(Object instance, int role) { this.instance = instance; }
    @Override public Object get() { return instance; }
}
