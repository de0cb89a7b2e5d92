package androidx.work;

/** Stand-in for androidx.work (work-runtime is not in this build): a work request. */
public class WorkRequest {
}
