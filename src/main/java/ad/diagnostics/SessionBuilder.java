/*
 * Builder for Session: the getters read the held instance as it is, and each setter calls
 * copyOnWrite before delegating to the matching Session static setter, so messages already built
 * from this builder stay unchanged.
 */
package ad.diagnostics;

public final class SessionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public SessionBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Returns what the current instance holds, including any value set earlier on this builder.
     */
    public final SessionConfig getConfig() {
        return ((Session) this.instance).getConfig();
    }

    public final int getCount() {
        return ((Session) this.instance).getCount();
    }

    public final void setDevice(Device2 device2) {
        copyOnWrite();
        Session.setDevice((Session) this.instance, device2);
    }

    /**
     * setConfig, setSessionConfig, setPrimary and setSecondary all take a SessionConfig but call
     * four different Session setters, so using one in place of another writes a different target.
     */
    public final void setConfig(SessionConfig sessionConfig) {
        copyOnWrite();
        Session.setConfig((Session) this.instance, sessionConfig);
    }

    public final void setTiming(SessionMessage sessionMessage) {
        copyOnWrite();
        Session.setTiming((Session) this.instance, sessionMessage);
    }

    public final void setMetrics(Metrics metrics) {
        copyOnWrite();
        Session.setMetrics((Session) this.instance, metrics);
    }

    public final void setSessionConfig(SessionConfig sessionConfig) {
        copyOnWrite();
        Session.setSessionConfig((Session) this.instance, sessionConfig);
    }

    public final void setCount(int i) {
        copyOnWrite();
        Session.setCount((Session) this.instance, i);
    }

    public final void setPrimary(SessionConfig sessionConfig) {
        copyOnWrite();
        Session.setPrimary((Session) this.instance, sessionConfig);
    }

    public final void setSecondary(SessionConfig sessionConfig) {
        copyOnWrite();
        Session.setSecondary((Session) this.instance, sessionConfig);
    }
}
