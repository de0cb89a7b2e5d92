package com.vungle.ads.internal.ilrd.provider

import org.json.JSONObject

/**
 * The source's fields that have no column of their own in an ILRD event, as a JSON object text:
 * every key not in [mappedKeys] whose value is present.
 */
internal fun buildExtraJson(keys: Sequence<String>, mappedKeys: Set<String>, valueOf: (String) -> Any?): String {
    val extra = JSONObject()
    for (key in keys) {
        if (key in mappedKeys) continue
        valueOf(key)?.let { extra.put(key, it) }
    }
    return extra.toString()
}
