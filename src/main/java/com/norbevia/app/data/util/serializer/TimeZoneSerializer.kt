/*
 * Converts a java.util.TimeZone to and from a plain JSON string holding its ID, for use as a Gson
 * type adapter.
 */
package com.norbevia.app.data.util.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.TimeZone

/**
 * Treats the time zone as a simple string representation
 */
class TimeZoneSerializer : JsonSerializer<TimeZone>, JsonDeserializer<TimeZone> {

    /**
     * A null zone passes a null ID on to the context rather than failing here.
     */
    override fun serialize(src: TimeZone?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        return context.serialize(src?.id)
    }

    /**
     * An unrecognised ID turns into GMT, as TimeZone.getTimeZone does, rather than an error.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): TimeZone? {
        return json?.asString?.let { TimeZone.getTimeZone(it) }
    }
}
