package io.bidmachine.rendering.internal.adform.video;

/** Stand-in for a posted step of the BidMachine video ad form (obfuscated): runs the task it was given. */
public class d_2 implements Runnable {
    private final Runnable task;

    public d_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task != null) task.run();
    }
}
