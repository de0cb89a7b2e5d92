package androidx.media3.exoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for a many-role receiver of the shrunk build filed under media3's package (no such class
 * in media3): kind 13 is the measurement runtime's TRIGGERS/BATCHES_AVAILABLE receiver, built with
 * its runtime; it takes the broadcast and does nothing further here.
 */
public final class u2_2 extends BroadcastReceiver {
    public final int a;
    public final Object b;

    public u2_2(int kind, Object owner, boolean unused) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
