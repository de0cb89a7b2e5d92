package androidx.compose.ui.platform;

import android.view.Choreographer;

/** Stand-in for Compose UI's frame callback of the shrunk build (the Android frame clock's): resumes nothing here. */
public class r0_2 implements Choreographer.FrameCallback {
    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
