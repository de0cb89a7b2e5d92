package io.bidmachine.utils;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): the SDK's task executor (runs a task at once here). */
public class i implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
