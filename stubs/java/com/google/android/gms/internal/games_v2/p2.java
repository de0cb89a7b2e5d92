package com.google.android.gms.internal.games_v2;

import java.util.concurrent.Executor;

/** Stand-in for Play Games v2's direct executor (not served): runs each task at once. */
public enum p2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
