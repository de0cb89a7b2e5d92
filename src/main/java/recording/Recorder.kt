package recording

/** Records the calls a recording block makes, in order. */
class Recorder {
    @JvmField val calls: MutableList<Any?> = ArrayList()
}
