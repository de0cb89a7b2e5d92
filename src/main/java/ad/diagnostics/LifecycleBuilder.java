/*
 * Builder over a Device2 message whose three clear methods forward to the Device2 static
 * clearPause, clearStart and clearStop.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LifecycleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public LifecycleBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void clearPause() {
    // copyOnWrite must come before the clear so that a Device2 built earlier keeps its values.
    this.copyOnWrite();
    Device2.clearPause((Device2) this.instance);
  }

  public final void clearStart() {
    this.copyOnWrite();
    Device2.clearStart((Device2) this.instance);
  }

  public final void clearStop() {
    this.copyOnWrite();
    Device2.clearStop((Device2) this.instance);
  }
}
