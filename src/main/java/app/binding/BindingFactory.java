package app.binding;

/**
 * A part of the asset-pack graph built from two others (role 8). It keeps them; nothing in the
 * asset-pack client asks for its value.
 */
public final class BindingFactory implements javax.inject.Provider<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public BindingFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        return null;
    }
}
