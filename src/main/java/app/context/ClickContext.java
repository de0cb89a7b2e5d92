package app.context;

import javax.inject.Provider;

/**
 * A part of the asset-pack graph built from nine others. Role 14 gives the value of its first part
 * (the packs' storage); roles 12 and 13 keep their parts, which nothing in the client asks for.
 */
public final class ClickContext implements Provider<Object> {
    public final Object[] parts;
    public final int kind;

    public ClickContext(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
        this.parts = new Object[] {a, b, c, d, e, f, g, h, i};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 14 ? ((Provider<?>) parts[0]).get() : null;
    }
}
