package tracking;

import java.util.concurrent.Executor;

/** Runs tasks on the executor it wraps; kind tells its uses apart (0: the SDK's tracking calls). */
public final class TrackingExecutor implements Executor {
    public final Executor executor;
    public final int kind;

    public TrackingExecutor(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
