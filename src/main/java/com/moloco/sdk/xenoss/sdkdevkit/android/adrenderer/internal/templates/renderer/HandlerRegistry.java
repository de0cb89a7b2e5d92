package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Handlers of a template's bridge messages, by message name. */
public final class HandlerRegistry {
    public final Map<String, Function1> handlers = new LinkedHashMap<>();

    public void register(String name, Function1 handler) {
        handlers.put(name, handler);
    }

    /** Hands payload to the handler registered under name; false when there is none. */
    public boolean dispatch(String name, Object payload) {
        Function1 handler = handlers.get(name);
        if (handler == null) return false;
        handler.invoke(payload);
        return true;
    }
}
