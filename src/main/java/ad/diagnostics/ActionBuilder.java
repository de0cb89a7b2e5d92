/*
 * Builds an Event message: setAction first makes the wrapped instance writable through
 * copyOnWrite, then hands the value to Event's static setter.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public final void setAction(ErrorResponse value) {
        super.copyOnWrite();
        Event.setAction((Event) super.instance, value);
    }

    public ActionBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
