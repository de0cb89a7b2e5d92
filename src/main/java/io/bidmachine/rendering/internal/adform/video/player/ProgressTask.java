package io.bidmachine.rendering.internal.adform.video.player;

import io.bidmachine.rendering.utils.taskmanager.MainThreadTasks;

import java.util.concurrent.atomic.AtomicBoolean;

/** Reports the player's position to its listener while active, every {@link #INTERVAL_MS}. */
public final class ProgressTask implements Runnable {
    public static final long INTERVAL_MS = 250L;

    public final AtomicBoolean active = new AtomicBoolean(false);
    private final BaseVideoPlayer player;

    public ProgressTask(BaseVideoPlayer player) {
        this.player = player;
    }

    public void start() {
        if (active.compareAndSet(false, true)) {
            MainThreadTasks.handler.post(this);
        }
    }

    public void stop() {
        active.set(false);
        MainThreadTasks.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!active.get()) {
            return;
        }
        player.reportProgress(player.getCurrentPosition());
        MainThreadTasks.handler.postDelayed(this, INTERVAL_MS);
    }
}
