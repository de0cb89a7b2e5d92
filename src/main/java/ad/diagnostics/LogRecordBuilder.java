/*
 * Builder that fills a MethodCall message: each setter calls copyOnWrite and then delegates to a
 * MethodCall static setter.
 */
package ad.diagnostics;

public final class LogRecordBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
  public final void setClassName(String className) {
    copyOnWrite();
    MethodCall.setClassName((MethodCall) this.instance, className);
  }

  /**
   * The message text is written through MethodCall.setName.
   */
  public final void setMessage(String message) {
    copyOnWrite();
    MethodCall.setName((MethodCall) this.instance, message);
  }

  /**
   * Payload bytes are written through MethodCall.setParams.
   */
  public final void setPayload(com.google.protobuf.ByteString payload) {
    copyOnWrite();
    MethodCall.setParams((MethodCall) this.instance, payload);
  }

  public LogRecordBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
