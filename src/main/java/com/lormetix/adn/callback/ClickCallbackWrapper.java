package com.lormetix.adn.callback;

import java.util.concurrent.atomic.AtomicBoolean;

/** Passes complete() on to the wrapped callback once; a null callback is skipped. */
public final class ClickCallbackWrapper implements ClickCallback {
    private final ClickCallback inner;
    private final AtomicBoolean done = new AtomicBoolean();

    public ClickCallbackWrapper(ClickCallback inner) {
        this.inner = inner;
    }

    @Override
    public void complete() {
        if (inner != null && done.compareAndSet(false, true)) {
            inner.complete();
        }
    }
}
