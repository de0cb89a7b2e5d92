/*
 * Holds one HeaderBuilder, fixed at construction, in a public field.
 */
package ad.diagnostics;

public final class Holder {
  public final HeaderBuilder delegate;

  public Holder(HeaderBuilder delegate) {
    this.delegate = delegate;
  }
}
