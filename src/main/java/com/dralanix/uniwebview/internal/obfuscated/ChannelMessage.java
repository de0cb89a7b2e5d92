/*
 * Wraps a script channel message and its name as a message of type ChannelMessage.
 */
package com.dralanix.uniwebview.internal.obfuscated;

public final class ChannelMessage extends BaseMessage {

    public ChannelMessage(String name, String payload) {
        super(name, "ChannelMessage", payload);
    }
}
