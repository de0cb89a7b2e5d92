package io.bidmachine.rendering.internal.meanbackground;

/**
 * A role of the shrunk build's merged class under this name: a part of the asset-pack graph built
 * from four others. It keeps them; nothing in the asset-pack client asks for its value.
 */
public final class e_2 implements javax.inject.Provider<Object> {
    public final Object[] parts;

    public e_2(Object a, Object b, Object c, Object d) {
        this.parts = new Object[] {a, b, c, d};
    }

    @Override
    public Object get() {
        return null;
    }
}
