package display;

import android.view.Display;

/** Stand-in for a renamed exoplayer video-frame helper listener of the shrunk build. */
public interface DisplayChangeListener {
    void onDefaultDisplayChanged(Display display);
}
