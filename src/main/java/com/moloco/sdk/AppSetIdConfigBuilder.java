/*
 * Builder that AppSetIdConfig.dynamicMethod creates from its default instance; it declares no
 * setters, so it offers only inherited builder operations.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppSetIdConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AppSetIdConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
