/*
 * Holds one DiagnosticStats reference in a final field set at construction.
 */
package ad.diagnostics;

public final class ProtoHolder2 {

    public final DiagnosticStats info;

    public ProtoHolder2(DiagnosticStats protoInfo) {
        this.info = protoInfo;
    }
}
