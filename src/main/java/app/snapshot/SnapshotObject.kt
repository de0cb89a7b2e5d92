package app.snapshot

/** An object snapshots track. */
interface SnapshotObject
