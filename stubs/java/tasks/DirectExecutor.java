package tasks;

/** Stand-in for play-services-tasks' direct executor (renamed in the shrunk build). */
public enum DirectExecutor implements java.util.concurrent.Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
