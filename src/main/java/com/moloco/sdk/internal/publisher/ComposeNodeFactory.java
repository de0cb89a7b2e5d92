package com.moloco.sdk.internal.publisher;

import app.modifier.UiModifier;

/** The layout node's modifier materializer (Compose's materializerOf); this build builds no layout nodes, so it applies nothing. */
public final class ComposeNodeFactory {
    private ComposeNodeFactory() {
    }

    public static m0.q_2 materializer(UiModifier modifier) {
        return new m0.q_2();
    }
}
