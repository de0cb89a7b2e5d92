package app.coroutines

/** A continuation waiting in a queue. */
class PendingContinuation
