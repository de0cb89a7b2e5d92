/*
 * Holds one certificate as Base64 text; toString shows only its length, for example
 * CertInfo{certDerBase64=1200chars}, and never the content.
 */
package com.lormetix.adn.oversea_ad;

public final class CertInfo {
    /**
     * Base64 of this certificate's DER encoding (standard, no line breaks).
     */
    public String certDerBase64;

    @Override
    public final String toString() {
        return "CertInfo{certDerBase64=" + (certDerBase64 != null ? certDerBase64.length() + "chars" : "null") + "}";
    }
}
