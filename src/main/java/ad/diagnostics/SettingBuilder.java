/*
 * Builds a Setting message, writing its value through Setting's static setter on the instance this
 * builder holds.
 */
package ad.diagnostics;

public final class SettingBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
  public SettingBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void setValue(int value) {
    // Makes the held instance private to this builder before it is changed.
    this.copyOnWrite();
    Setting.setValue((Setting) this.instance, value);
  }
}
