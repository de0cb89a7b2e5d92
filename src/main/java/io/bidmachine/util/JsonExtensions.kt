@file:JvmName("JsonExtensions")

package io.bidmachine.util

import org.json.JSONArray
import org.json.JSONObject

/** JSON to plain maps and lists (and back), nested values converted through DataUtils. */
fun JSONObject.toMap(): Map<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    for (key in keys()) map[key] = DataUtils.normalizeJson(opt(key))
    return map
}

fun JSONArray.toList(): List<Any?> = (0 until length()).map { DataUtils.normalizeJson(opt(it)) }

fun List<*>.toJsonArray(): JSONArray {
    val array = JSONArray()
    for (item in this) array.put(DataUtils.normalizeCollection(item) ?: JSONObject.NULL)
    return array
}

fun Map<*, *>.toJsonObject(): JSONObject {
    val json = JSONObject()
    for ((key, value) in this) json.put(key.toString(), DataUtils.normalizeCollection(value) ?: JSONObject.NULL)
    return json
}
