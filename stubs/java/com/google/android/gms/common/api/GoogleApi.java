package com.google.android.gms.common.api;

/** Stand-in for Google Play services' API client base (play-services-base, not served). */
public class GoogleApi<O> {
    /** Runs a write call: Google Play services are not available here, so the task fails. */
    public com.google.android.gms.tasks.Task<Object> doWrite(com.google.android.gms.common.api.internal.TaskApiCall<?, ?> call) {
        return com.google.android.gms.tasks.Tasks.forException(new UnsupportedOperationException("Google Play services not available"));
    }
}
