// Stand-in for a provider of Google Mobile Ads' obfuscated dependency graph (play-services-ads, not served), as the shrunk build names it beside the renderer: it keeps its parts and provides nothing.
package ad.render;

final class GetWebClientLambda implements javax.inject.Provider<Object> {
    static final GetWebClientLambda INSTANCE = new GetWebClientLambda();
    @Override public Object get() { return null; }
}
