package app.sync

/** A lock. */
class LockObject
