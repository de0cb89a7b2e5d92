package recording

/** A recorded block: called with a recorder and the current value. */
class RecordingFunction(@JvmField val block: (Recorder, Any?) -> Any?)
