package compose.runtime;

/** The recomposer's states, in order: shut down first, then down to working with pending work. */
public enum m1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
