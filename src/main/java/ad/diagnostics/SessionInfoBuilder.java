/*
 * Builds and reads a SessionInfo message. The getters read the token and user id straight from the
 * builder's current instance. Each setter calls copyOnWrite before handing the value to a static
 * SessionInfo setter, so edits never reach an instance that has already been built.
 */
package ad.diagnostics;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Reads need no copyOnWrite because nothing is changed.
     */
    public final String getToken() {
        return ((SessionInfo) this.instance).getToken();
    }

    public final String getUserId() {
        return ((SessionInfo) this.instance).getUserId();
    }

    public final void setTokenBytes(ByteString value) {
        copyOnWrite();
        SessionInfo.setTokenBytes((SessionInfo) this.instance, value);
    }

    public final void setToken(String value) {
        copyOnWrite();
        SessionInfo.setToken((SessionInfo) this.instance, value);
    }

    public final void setUserId(String value) {
        copyOnWrite();
        SessionInfo.setUserId((SessionInfo) this.instance, value);
    }

    public final void setUserIdBytes(ByteString value) {
        copyOnWrite();
        SessionInfo.setUserIdBytes((SessionInfo) this.instance, value);
    }

    public SessionInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
