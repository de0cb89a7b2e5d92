package io.bidmachine.util.taskmanager.coroutine;

/** Stand-in for the BidMachine SDK's coroutine task manager (obfuscated): the dispatcher its tasks run on. */
public class a_2 {
    public final kotlinx.coroutines.CoroutineDispatcher a;

    public a_2(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        a = dispatcher;
    }

    /** Removes a finished or cancelled task; this stand-in keeps no task list. */
    public void d(Runnable task) {
    }
}
