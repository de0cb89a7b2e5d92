// Stand-in for a provider of Google Mobile Ads' obfuscated dependency graph (play-services-ads, not served), as the shrunk build names it beside the renderer: it keeps its parts and provides nothing.
package ad.render;

final class ClickSuspendFunction implements javax.inject.Provider<Object> {
    ClickSuspendFunction(InstanceFactory context, int role) { }
    @Override public Object get() { return null; }
}
