package com.google.android.gms.internal.games_v2;

import com.google.android.gms.tasks.Task;

/** Stand-in for a Play Games v2 call (not served): b() its task. */
public interface i {
    Task<?> b();
}
