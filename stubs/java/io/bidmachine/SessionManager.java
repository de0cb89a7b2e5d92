package io.bidmachine;

import android.content.Context;

/** Stand-in for the BidMachine SDK's session manager (not in the project): a(manager, context) starts a session (none kept here). */
public class SessionManager {
    public static void a(SessionManager manager, Context context) {
    }
}
