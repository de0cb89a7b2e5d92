// Stand-in for media3's audio event-dispatch runnable (renamed; private in the served library):
// role 1 reports an audio sink error to the dispatcher's listener, which here only logs it.
package audio;

public final class DispatchTask implements Runnable {
    public final AudioRenderer.EventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public DispatchTask(AudioRenderer.EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.w("DispatchTask", "audio sink error", error);
    }
}
