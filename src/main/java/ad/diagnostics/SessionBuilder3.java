/*
 * Builder for SessionMessage that only resets fields: start, end, count and state. Each reset
 * first calls copyOnWrite() and then delegates to the matching static SessionMessage clear method.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SessionBuilder3(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void clearStart() {
        // Copying first means clearing a field never alters the shared default instance the
        // builder started from.
        copyOnWrite();
        SessionMessage.clearStart((SessionMessage) this.instance);
    }

    public final void clearEnd() {
        copyOnWrite();
        SessionMessage.clearEnd((SessionMessage) this.instance);
    }

    public final void clearCount() {
        copyOnWrite();
        SessionMessage.clearCount((SessionMessage) this.instance);
    }

    public final void clearState() {
        copyOnWrite();
        SessionMessage.clearState((SessionMessage) this.instance);
    }
}
