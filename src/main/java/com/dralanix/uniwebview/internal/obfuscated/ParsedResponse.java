package com.dralanix.uniwebview.internal.obfuscated;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParsedResponse {

    public final String raw;
    public final JSONObject json;

    /**
     * raw keeps the input as given. json is empty when raw is not a JSON object, e.g. "[1]".
     */
    public ParsedResponse(String raw) {
        try {
            this.raw = raw;
            JSONObject parsed;
            try {
                parsed = new JSONObject(raw);
            } catch (JSONException e) {
                // Not a JSON object: fall back to an empty one
                parsed = new JSONObject("{}");
            }
            this.json = parsed;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
