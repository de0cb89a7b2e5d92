/*
 * Builder for StartAuthActivityLambda messages. Its setters call copyOnWrite and then the
 * message's static setters, while getSession reads directly from the current instance.
 */
package ad.diagnostics;

public final class SessionBuilder2 extends com.google.protobuf.GeneratedMessageLite.Builder
        implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Reading needs no copyOnWrite because nothing is changed; the value comes from whatever
     * instance the builder holds at this moment.
     */
    public final BringToFrontLambda getSession() {
        return ((StartAuthActivityLambda) instance).getSession();
    }

    public final void setSessionId(String id) {
        copyOnWrite();
        StartAuthActivityLambda.setSessionId((StartAuthActivityLambda) instance, id);
    }

    public final void setSession(BringToFrontLambda builder) {
        copyOnWrite();
        StartAuthActivityLambda.setSession((StartAuthActivityLambda) instance, builder);
    }

    public final void setConfig(ConsentChoice choice) {
        copyOnWrite();
        StartAuthActivityLambda.setConfig((StartAuthActivityLambda) instance, choice);
    }

    public SessionBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
