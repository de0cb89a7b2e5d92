// Stand-in for a shrunk-build log message supplier filed under ExoPlayer's package (not in the library): an SDK event being sent.
package com.google.android.exoplayer2;

public class t_2 implements io.bidmachine.utils.lazy.b_2<String> {
    private final int action;

    public t_2(int action, int kind) {
        this.action = action;
    }

    @Override
    public String get_2() {
        return "Send SDK event, action " + action;
    }
}
