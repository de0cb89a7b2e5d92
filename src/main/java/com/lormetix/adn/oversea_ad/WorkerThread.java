/*
 * Thread that runs one TuringTask through TuringTask.execute and swallows any Throwable, so a
 * failing task just ends the thread.
 */
package com.lormetix.adn.oversea_ad;

public final class WorkerThread extends Thread {
    public final TuringTask task;

    public WorkerThread(TuringTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            TuringTask.execute(this.task);
        } catch (Throwable unused) {
        }
    }
}
