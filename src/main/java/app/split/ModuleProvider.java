package app.split;

import android.content.Context;

import javax.inject.Provider;

import app.delegate.TaggedDelegate;

/**
 * A value made from the graph's module (its context): kind 1 the client state (the app's package
 * name); kinds 0, 2 and 3 the loggers of the state listener, the graph and its events.
 */
public final class ModuleProvider implements Provider<Object> {
    public final TaggedDelegate module;
    public final int kind;

    public ModuleProvider(TaggedDelegate module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new SplitState(((Context) module.get()).getPackageName());
        }
        return new SplitLogger(kind == 0 ? "AssetPackState" : kind == 2 ? "AssetPacks" : "AssetPackEvents");
    }
}
