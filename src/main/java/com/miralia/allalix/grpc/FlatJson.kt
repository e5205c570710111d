package com.miralia.allalix.grpc

import org.json.JSONException
import org.json.JSONObject

/** A flat JSON object, as the dog's mode endpoint sends it. */
object FlatJson {
    /**
     * Its fields as String, Number or Boolean values (JSON null reads as null; a nested object
     * or array comes as it is, and the callers' casts skip it). Null when [json] is no object.
     */
    fun parse(json: String): Map<String, Any?>? = try {
        val o = JSONObject(json)
        o.keys().asSequence().associateWith { k -> o.get(k).takeUnless { it == JSONObject.NULL } }
    } catch (e: JSONException) {
        null
    }
}
