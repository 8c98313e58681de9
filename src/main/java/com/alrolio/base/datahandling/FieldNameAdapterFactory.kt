package com.alrolio.base.datahandling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Most model classes name their JSON keys with @field:Json, on the backing field, where Moshi's
 * reflective Kotlin adapter (KotlinJsonAdapterFactory) does not look; the generated adapters that
 * read them are not built here. This factory, added before KotlinJsonAdapterFactory, renames those
 * keys to the property names on the way in and back on the way out.
 */
class FieldNameAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        if (annotations.isNotEmpty() || rawType.isEnum || !rawType.isAnnotationPresent(Metadata::class.java)) {
            return null
        }
        val jsonNames = HashMap<String, String>()
        var declaring: Class<*>? = rawType
        while (declaring != null && declaring != Any::class.java) {
            for (field in declaring.declaredFields) {
                val name = field.getAnnotation(Json::class.java)?.name
                if (name != null && name != Json.UNSET_NAME && name != field.name) {
                    jsonNames[field.name] = name
                }
            }
            declaring = declaring.superclass
        }
        if (jsonNames.isEmpty()) {
            return null
        }
        val propertyNames = jsonNames.entries.associate { (property, json) -> json to property }
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                val value = reader.readJsonValue()
                return delegate.fromJsonValue(
                    if (value is Map<*, *>) value.mapKeys { (key, _) -> propertyNames[key] ?: key } else value
                )
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                val tree = delegate.toJsonValue(value)
                writer.jsonValue(if (tree is Map<*, *>) tree.mapKeys { (key, _) -> jsonNames[key] ?: key } else tree)
            }
        }
    }
}
