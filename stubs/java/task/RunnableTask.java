package task;

/**
 * Stand-in for an obfuscated many-role runnable of the BidMachine SDK's MRAID library (not in the
 * project): it keeps its role and parts and does nothing.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public RunnableTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
    }
}
