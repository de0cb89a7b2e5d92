package androidx.work.impl;

/** Stand-in for androidx.work (work-runtime is not in this build): the WorkManager implementation. */
public class WorkManagerImpl {
}
