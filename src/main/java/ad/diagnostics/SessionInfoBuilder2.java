/*
 * Builds a SessionInfo2. Each setter calls copyOnWrite, so messages already built stay unchanged,
 * and then forwards to the SessionInfo2 static setter of the same name.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class SessionInfoBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public SessionInfoBuilder2(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  /**
   * Like setSessionTimestamp, this sets no presence bit. Only setTimestamp updates bitField0_.
   */
  public final void setSessionDurationInForeground(long value) {
    this.copyOnWrite();
    SessionInfo2.setSessionDurationInForeground((SessionInfo2) this.instance, value);
  }

  public final void setSessionTimestamp(long value) {
    this.copyOnWrite();
    SessionInfo2.setSessionTimestamp((SessionInfo2) this.instance, value);
  }

  /**
   * This marks the timestamp present. Until it is set, getTimestamp returns Timestamp.getDefaultInstance() instead of
   * null.
   */
  public final void setTimestamp(Timestamp value) {
    this.copyOnWrite();
    SessionInfo2.setTimestamp((SessionInfo2) this.instance, value);
  }
}
