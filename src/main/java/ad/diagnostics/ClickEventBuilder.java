package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of ClickEvent: each setter copies on write, then sets the field on the message being built. */
public final class ClickEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ClickEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setUrl(String value) {
        copyOnWrite();
        ClickEvent.setUrl((ClickEvent) this.instance, value);
    }

    public final void setClickTime(long value) {
        copyOnWrite();
        ClickEvent.setClickTime((ClickEvent) this.instance, value);
    }

    public final void setInstallTime(long value) {
        copyOnWrite();
        ClickEvent.setInstallTime((ClickEvent) this.instance, value);
    }

    public final void setInstantExperienceLunch(boolean value) {
        copyOnWrite();
        ClickEvent.setInstantExperienceLunch((ClickEvent) this.instance, value);
    }
}
