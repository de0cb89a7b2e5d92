/*
 * Wraps one AdSdkInfoBuilder in a final field, set once by the constructor.
 */
package ad.diagnostics;

public final class ProtoHolder {
    public final AdSdkInfoBuilder wrapped;

    public ProtoHolder(AdSdkInfoBuilder wrapped) {
        this.wrapped = wrapped;
    }
}
