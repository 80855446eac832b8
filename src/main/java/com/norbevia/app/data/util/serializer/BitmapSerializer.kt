/*
 * Gson calls serialize to turn a bitmap into a single JSON string and deserialize to rebuild it.
 * Both sides use NO_WRAP, so the text has no line breaks and the two halves agree on the format.
 */
package com.norbevia.app.data.util.serializer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.io.ByteArrayOutputStream
import java.lang.reflect.Type

/**
 * Treats a bitmap (such as the message snapshot a fragment gets in its arguments) as a Base64 PNG.
 */
class BitmapSerializer : JsonSerializer<Bitmap>, JsonDeserializer<Bitmap> {

    override fun serialize(src: Bitmap, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // PNG is lossless, so the quality hint of 100 is ignored.
        val png = ByteArrayOutputStream().also { src.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        return JsonPrimitive(Base64.encodeToString(png, Base64.NO_WRAP))
    }

    /**
     * Returns null when the decoded bytes are not an image BitmapFactory can read.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Bitmap? =
        Base64.decode(json.asString, Base64.NO_WRAP).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
