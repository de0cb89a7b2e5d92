/*
 * Holds one CacheLoadEventBuilder in a final field set once at construction.
 */
package ad.diagnostics;

public final class SdkInfoHolder {
  public final CacheLoadEventBuilder config;

  public SdkInfoHolder(CacheLoadEventBuilder config) {
    this.config = config;
  }
}
