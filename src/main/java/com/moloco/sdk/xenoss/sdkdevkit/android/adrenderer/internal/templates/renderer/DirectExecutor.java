/*
 * Executor with one shared instance, INSTANCE, whose execute returns only after the task has
 * finished.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import java.util.concurrent.Executor;

/**
 * Runs work on the caller's thread.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Any exception thrown by the task reaches the caller of execute.
        runnable.run();
    }
}
