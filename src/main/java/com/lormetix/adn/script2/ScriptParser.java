/*
 * Turns a JSON string into a ScriptConfig only when "version", "scriptContent" and "signature" are
 * all non-empty strings and the signature verifies. Every other input, including null, malformed
 * JSON or a failed check, yields null.
 */
package com.lormetix.adn.script2;

import org.json.JSONObject;

public abstract class ScriptParser {
    public static ScriptConfig parse(String json) {
        JSONObject jsonObject;
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            jsonObject = null;
        }
        if (jsonObject == null) {
            return null;
        }
        Object versionValue = jsonObject.opt("version");
        Object scriptValue = jsonObject.opt("scriptContent");
        Object signatureValue = jsonObject.opt("signature");
        // opt returns the raw value, so a number such as "version": 3 fails the String check and
        // gives null.
        if (!(versionValue instanceof String) || !(scriptValue instanceof String) || !(signatureValue instanceof String)) {
            return null;
        }
        String version = (String) versionValue;
        String scriptContent = (String) scriptValue;
        String signature = (String) signatureValue;
        if (version.isEmpty() || scriptContent.isEmpty() || signature.isEmpty()) {
            return null;
        }
        // The content is passed first and the version second; the verifier signs the version
        // before the content.
        if (SignatureVerifier.verify(scriptContent, version, signature)) {
            return new ScriptConfig(version, scriptContent, signature);
        }
        return null;
    }
}
