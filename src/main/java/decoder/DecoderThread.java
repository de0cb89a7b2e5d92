/*
 * Runs work on its own thread, with kind fixed at construction deciding how target is driven: one
 * invoke call, repeated l() calls until one returns false, or SimpleDecoder.run().
 */
package decoder;

import androidx.activity.b_2;

import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.mbridge.msdk.config.component.common.metrics.c_2;

import io.bidmachine.media3.decoder.e_2;

public final class DecoderThread extends Thread {
    public final int kind;
    public final Object target;

    /**
     * Names the thread "ExoPlayer:SimpleDecoder" for any kind; target must be the type that run()
     * casts to for that kind.
     */
    public DecoderThread(Object target, int kind) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps the default thread name and fixes kind at 0, so run() makes a single invoke call.
     */
    public DecoderThread(b_2 action) {
        super();
        this.kind = 0;
        this.target = action;
    }

    // kind selects what this thread runs on target.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((b_2) this.target).invoke();
                return;
            case 1:
                e_2 decoder = (e_2) this.target;
                try {
                    while (decoder.l()) {
                    }
                } catch (InterruptedException e) {
                    c_2.l(e);
                }
                return;
            case 2:
                ((SimpleDecoder) this.target).run();
                return;
            // Kinds other than 0, 1 and 2 repeat the kind 1 loop, with InterruptedException passed
            // to c_2.l.
            default:
                e_2 fallbackDecoder = (e_2) this.target;
                try {
                    while (fallbackDecoder.l()) {
                    }
                } catch (InterruptedException e) {
                    c_2.l(e);
                }
                return;
        }
    }
}
