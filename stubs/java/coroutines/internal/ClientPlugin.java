// Stand-in for a provider of Google Mobile Ads' obfuscated dependency graph (play-services-ads, not served), filed by the shrunk build under this name: it keeps its parts and provides nothing.
package coroutines.internal;

public final class ClientPlugin implements javax.inject.Provider<Object> {
    public final Object[] parts;

    public ClientPlugin(Object a, Object b, Object c, int role) { this.parts = new Object[] {a, b, c}; }

    @Override public Object get() { return null; }
}
