/*
 * Holds one Settings2 reference, fixed at construction, in a public field.
 */
package ad.diagnostics;

public final class ConfigHolder {
    public final Settings2 settings;

    public ConfigHolder(Settings2 settings) {
        this.settings = settings;
    }
}
