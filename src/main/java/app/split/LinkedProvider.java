package app.split;

import javax.inject.Provider;

/** A part of the asset-pack graph made of two others; nothing in the client asks for its value. */
public final class LinkedProvider implements Provider<Object> {
    public final Object module;
    public final Provider<?> first;
    public final Provider<?> second;
    public final int kind;

    public LinkedProvider(Object module, Provider<?> first, Provider<?> second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
