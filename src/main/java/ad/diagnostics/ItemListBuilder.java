/*
 * Builds a SettingsOptions message through item-named methods. addAllItems calls copyOnWrite and
 * then appends through SettingsOptions.addAllOptions.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ItemListBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void addAllItems(Iterable values) {
    this.copyOnWrite();
    SettingsOptions.addAllOptions((SettingsOptions) this.instance, values);
  }

  public final List getItemsList() {
    // The list comes back unmodifiable, so callers must add through addAllItems and not through
    // this list.
    return Collections.unmodifiableList(((SettingsOptions) this.instance).getOptionsList());
  }
}
