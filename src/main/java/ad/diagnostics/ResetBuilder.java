package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ResetBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  /**
   * This calls ErrorResponse.setParseErrorText on the builder's instance, after copyOnWrite protects
   * already-built messages.
   */
  public final void clearItems() {
    this.copyOnWrite();
    ErrorResponse.setParseErrorText((ErrorResponse) this.instance);
  }
}
