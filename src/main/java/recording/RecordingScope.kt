package recording

/** The scope a recording block is set up in. */
class RecordingScope
