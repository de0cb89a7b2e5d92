// Stand-in for BidMachine's shrunk copy of media3's audio capabilities (not in this build): the
// default capabilities (c) the audio-capabilities form of app.core.MraidBridgeController starts with.
package io.bidmachine.media3.exoplayer.audio;

public final class b_2 {
    public static Object c;

    private b_2() {
    }
}
