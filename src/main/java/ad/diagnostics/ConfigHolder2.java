/*
 * Holds one ItemsBuilder in a final field set by the constructor.
 */
package ad.diagnostics;

public final class ConfigHolder2 {
    public final ItemsBuilder config;

    public ConfigHolder2(ItemsBuilder configBuilder) {
        this.config = configBuilder;
    }
}
