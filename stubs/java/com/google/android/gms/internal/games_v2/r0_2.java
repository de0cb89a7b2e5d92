package com.google.android.gms.internal.games_v2;

/** Stand-in for a Play Games v2 request holder (not served); only its type is used. */
public class r0_2 {
    /** Runs a read call: Play Games is not available here, so the task fails. */
    public com.google.android.gms.tasks.Task<Object> doRead(com.google.android.gms.common.api.internal.TaskApiCall<?, ?> call) {
        return com.google.android.gms.tasks.Tasks.forException(new UnsupportedOperationException("Play Games not available"));
    }
}
