package io.bidmachine.nativead.tasks;

import kotlin.coroutines.Continuation;

/** Stand-in for an internal of the BidMachine native-ad SDK (not in this build): a video file download; nothing is downloaded here, so it fails. */
public class d_2 {
    /** Its owner: the task registry or the listener (androidx.room.c_2 roles 11, 13). */
    public Object g;

    public d_2(Object context, Object cache, Object policy, String url, Object listener) {
    }

    public Object a(Continuation<?> completion) {
        return new xh.q_2(new Exception("No download in this build"));
    }
}
