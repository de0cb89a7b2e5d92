package dispatch;

import androidx.media3.common.util.Consumer;

/** Hands one listener to a consumer (kind 7: a listener-set notification). */
public final class ListenerCall implements Runnable {
    public final int kind;
    public final Consumer consumer;
    public final Object listener;

    public ListenerCall(int kind, Consumer consumer, Object listener) {
        this.kind = kind;
        this.consumer = consumer;
        this.listener = listener;
    }

    @Override
    public void run() {
        consumer.accept(listener);
    }
}
