package androidx.media3.exoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the shrunk build's audio-becoming-noisy receiver (media3's own is private): b holds
 * the player listener, d its manager. The posted step (DispatchRunnable 27) does the work.
 */
public class c_2 extends BroadcastReceiver {
    public Object b;
    public Object d;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
