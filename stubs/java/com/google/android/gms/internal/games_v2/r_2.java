package com.google.android.gms.internal.games_v2;

/** Stand-in for a Play Games v2 pending request (not served): a its API call, b its task source. */
public class r_2 {
    public h_2 a;
    public com.google.android.gms.tasks.TaskCompletionSource b;
}
