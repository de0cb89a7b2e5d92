package handlers

import kotlinx.coroutines.channels.SendChannel

/** Forwards each value it is called with into [channel] (a media stream's progress listener, role 2). */
class ChannelForwarder(@JvmField val channel: SendChannel<Any?>, @JvmField val role: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        channel.trySend(value)
    }
}
