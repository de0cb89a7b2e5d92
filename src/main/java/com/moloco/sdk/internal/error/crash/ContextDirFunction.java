package com.moloco.sdk.internal.error.crash;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Gets a crash storage directory for a context.
 */
public final class ContextDirFunction implements Function1 {

    public final int mode;
    public final CrashStorage storage;

    public ContextDirFunction(CrashStorage storage, int mode) {
        this.mode = mode;
        this.storage = storage;
    }

    /**
     * Gets a crash storage directory, chosen by the mode.
     *
     * @param context android context
     * @return storage directory
     */
    @Override
    public final Object invoke(Object context) {
        // Mode 0 selects reportDir, any other mode fallbackDir. The getClass call throws
        // NullPointerException on a null context, though the directory does not depend on it.
        switch (this.mode) {
            case 0:
                ((Context) context).getClass();
                return this.storage.reportDir;
            default:
                ((Context) context).getClass();
                return this.storage.fallbackDir;
        }
    }
}
