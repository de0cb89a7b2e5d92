package io.bidmachine;

/**
 * A role of the shrunk build's merged class under this name (role 29: a part of the asset-pack
 * graph built from three others). It keeps them; nothing in the asset-pack client asks for its value.
 */
public final class h1_2 implements javax.inject.Provider<Object> {
    public final Object[] parts;
    public final int kind;

    public h1_2(Object a, Object b, Object c, int kind) {
        this.parts = new Object[] {a, b, c};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
