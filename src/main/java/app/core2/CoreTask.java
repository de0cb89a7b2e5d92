package app.core2;

/** A unit of work posted as a runnable; execute(task) runs it. */
public abstract class CoreTask {
    protected abstract void run();

    public static void execute(CoreTask task) {
        task.run();
    }
}
