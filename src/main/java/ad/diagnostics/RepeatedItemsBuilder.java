/*
 * Builder for RepeatedItems that appends to or clears its item list through RepeatedItems static
 * methods after copyOnWrite, and exposes the list read-only.
 */
package ad.diagnostics;

import java.util.Collections;
import java.util.List;

public final class RepeatedItemsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public RepeatedItemsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void addAllItems(Iterable iterable) {
        copyOnWrite();
        RepeatedItems.addAllItems((RepeatedItems) this.instance, iterable);
    }

    public final void clearItems() {
        copyOnWrite();
        RepeatedItems.clearItems((RepeatedItems) this.instance);
    }

    /**
     * The unmodifiable view stops callers from editing the builder's list directly, which would
     * skip copyOnWrite.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((RepeatedItems) this.instance).getItemsList());
    }
}
