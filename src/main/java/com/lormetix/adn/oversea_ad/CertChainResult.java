package com.lormetix.adn.oversea_ad;

import org.json.JSONArray;
import org.json.JSONObject;

/** A key attestation attempt: status 0 with the chain, or 3 with an error; origin 2 when read from the store. */
public final class CertChainResult {
    public int status;
    public String error;
    public long elapsedMs;
    public CertInfo[] chain;
    public int origin;

    /** {"certs":["0,<base64 DER>" or "1," ...]} as AttestationUtil.parseCertChain reads it, or {"err":...}. */
    public String serialize(int flags) {
        try {
            JSONObject json = new JSONObject().put("st", status).put("ms", elapsedMs).put("o", origin).put("f", flags);
            if (status != 0 || chain == null) {
                return json.put("err", error == null ? "" : error).toString();
            }
            JSONArray certs = new JSONArray();
            for (CertInfo info : chain) {
                certs.put(info.certDerBase64 == null ? "1," : "0," + info.certDerBase64);
            }
            return json.put("certs", certs).toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
