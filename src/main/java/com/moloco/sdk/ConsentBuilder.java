/*
 * Builder for Consent messages; its one added method hands the builder's working message to
 * Consent.clearConsent.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConsentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConsentBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void clearConsent() {
        // copyOnWrite comes first so that a message already built from this builder is not
        // changed.
        copyOnWrite();
        Consent.clearConsent((Consent) this.instance);
    }
}
