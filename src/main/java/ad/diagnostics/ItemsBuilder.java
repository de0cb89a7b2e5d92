/*
 * Builds an ItemMessage that holds an error, a response, unit info, a name and a repeated item
 * list. Each mutator calls copyOnWrite() before delegating to a static ItemMessage method. This
 * keeps the shared default instance untouched by any change.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

public final class ItemsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final List getItemList() {
        // Wraps the list in a read-only view, so callers can read items but must use addAllItems
        // to change them.
        return Collections.unmodifiableList(((ItemMessage) this.instance).getItemList());
    }

    public final void setError(AdError2 value) {
        copyOnWrite();
        ItemMessage.setError((ItemMessage) this.instance, value);
    }

    public final void setResponse(AdResponse2 value) {
        copyOnWrite();
        ItemMessage.setResponse((ItemMessage) this.instance, value);
    }

    public final void setUnitInfo(AdUnitInfo value) {
        copyOnWrite();
        ItemMessage.setUnitInfo((ItemMessage) this.instance, value);
    }

    public final void setName(String str) {
        copyOnWrite();
        ItemMessage.setName((ItemMessage) this.instance, str);
    }

    public final void addAllItems(Iterable values) {
        // Appends every element of values to the existing item list rather than replacing the
        // list.
        copyOnWrite();
        ItemMessage.addAllItems((ItemMessage) this.instance, values);
    }

    public final void clearError() {
        copyOnWrite();
        ItemMessage.clearError((ItemMessage) this.instance);
    }
}
