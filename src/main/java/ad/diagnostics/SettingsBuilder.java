/*
 * Builds a Settings message that holds a config and a state. Getters read the builder's current
 * instance; setters copy on write, then call the static setters on Settings.
 */
package ad.diagnostics;

public final class SettingsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final SettingsConfig getConfig() {
        return ((Settings) this.instance).getConfig();
    }

    public final SettingsState getState() {
        return ((Settings) this.instance).getState();
    }

    public final void setConfig(SettingsConfig value) {
        copyOnWrite();
        Settings.setConfig((Settings) this.instance, value);
    }

    public final void setState(SettingsState value) {
        copyOnWrite();
        Settings.setState((Settings) this.instance, value);
    }

    /**
     * Expects a Settings instance, because every accessor casts to it.
     */
    public SettingsBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
