/*
 * Moshi calls the two annotated methods once this object is added to a Moshi.Builder.
 */
package com.alrolio.base.datahandling

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONObject

/**
 * Lets Moshi read and write org.json JSONObject values as plain JSON objects.
 */
class JSONObjectAdapter {

    /**
     * Only a JSON object becomes a JSONObject; an array, string, number or null is still consumed
     * but yields null.
     */
    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? =
        (reader.readJsonValue() as? Map<*, *>)?.let { JSONObject(it) }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The object's text is written unchanged as raw JSON, not quoted as a string.
            writer.value(Buffer().writeUtf8(value.toString()))
        }
    }
}
