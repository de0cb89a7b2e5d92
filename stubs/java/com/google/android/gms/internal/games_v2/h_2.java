package com.google.android.gms.internal.games_v2;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

/** Stand-in for Play Games v2's API call interface (not served). */
public interface h_2 {
    @SuppressWarnings("rawtypes")
    Task a(GoogleApi<?> api);
}
