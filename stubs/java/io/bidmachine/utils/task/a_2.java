package io.bidmachine.utils.task;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): a task holder; b its pending tasks. */
public class a_2 {
    public final java.util.Set<Runnable> b = java.util.concurrent.ConcurrentHashMap.newKeySet();
}
