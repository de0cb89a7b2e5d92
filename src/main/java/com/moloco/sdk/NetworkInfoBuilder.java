/*
 * Builder whose working message is a NetworkInfo2. Its one setter calls copyOnWrite, then passes
 * that message and the NetworkDetail to NetworkInfo2.setNetworkDetail.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NetworkInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setNetworkDetail(NetworkDetail networkDetail) {
        copyOnWrite();
        NetworkInfo2.setNetworkDetail((NetworkInfo2) this.instance, networkDetail);
    }
}
