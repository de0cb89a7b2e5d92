/*
 * Typed builder for AndroidPlatformInfo. addAllValues calls copyOnWrite and then appends through
 * AndroidPlatformInfo.addAllValues.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadBuilder2 extends GeneratedMessageLite.Builder<AndroidPlatformInfo, PayloadBuilder2> implements MessageLiteOrBuilder {
  public PayloadBuilder2(AndroidPlatformInfo defaultInstance) {
    super(defaultInstance);
  }

  public final void addAllValues(Iterable values) {
    this.copyOnWrite();
    AndroidPlatformInfo.addAllValues((AndroidPlatformInfo) this.instance, values);
  }

  public final java.util.List getValuesList() {
    // Returns the instance's list as given, without the unmodifiable wrapper that ItemListBuilder
    // adds and without calling copyOnWrite.
    return ((AndroidPlatformInfo) this.instance).getValuesList();
  }
}
