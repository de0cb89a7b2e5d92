// Stand-in for BidMachine's shrunk copy of media3's audio device lists (not in this build): the
// two defaults (a, b) the audio-capabilities form of app.core.MraidBridgeController starts with.
package io.bidmachine.media3.exoplayer.audio;

public final class s_2 {
    public static Object a;
    public static Object b;

    private s_2() {
    }
}
