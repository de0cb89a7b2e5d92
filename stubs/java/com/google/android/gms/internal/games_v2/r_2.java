package com.google.android.gms.internal.games_v2;

/** Stand-in for a Play Games v2 pending request (not served): keeps its task source in b. */
public class r_2 {
    public Object b;
}
