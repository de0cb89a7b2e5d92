package videoframe;

/** Stand-in for a renamed exoplayer video-frame display helper of the shrunk build: register and unregister. */
public interface DisplayMonitor {
    void e(display.DisplayChangeListener listener);

    void i();
}
