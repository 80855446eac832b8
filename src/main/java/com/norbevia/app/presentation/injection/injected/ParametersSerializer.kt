/*
 * Passes typed parameters through an Intent or Bundle by storing each object as a JSON string
 * under its class's canonical name, and rebuilds it by reading the string stored under the
 * requested class's name or one of its sealed subclasses' names.
 */
package com.norbevia.app.presentation.injection.injected

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import kotlin.reflect.KClass

class ParametersSerializer(
    private val gson: Gson
) {
    fun <T : Any> read(intent: Intent, kClass: KClass<T>) =
        read({ intent.getStringExtra(it) }, kClass)

    fun <T : Any> read(bundle: Bundle, kClass: KClass<T>) =
        read({ bundle.getString(it) }, kClass)

    // Tries the class itself and then each sealed subclass, keyed by canonical name
    private fun <T : Any> read(getter: (String) -> String?, kClass: KClass<T>) =
        listOf(kClass).union(kClass.sealedSubclasses).firstNotNullOfOrNull {
            try {
                // A missing key gives a null string, which Gson turns into null, so the search
                // moves on to the next candidate class.
                return@firstNotNullOfOrNull gson.fromJson(getter(it.java.canonicalName), it.java)
            } catch (e: Throwable) {
                // Parse failures are also treated as "not this class" rather than thrown.
                return@firstNotNullOfOrNull null
            }
        }

    fun write(intent: Intent, params: List<Any>) = intent.apply {
        params.getData().forEach { (key, value) -> putExtra(key, value) }
    }

    fun write(bundle: Bundle, params: List<Any>) = bundle.apply {
        params.getData().forEach { (key, value) -> putString(key, value) }
    }

    /**
     * Keys are class names, so two parameters of the same class collide and the later one wins in
     * toMap.
     */
    private fun List<Any>.getData() = this.map {
        it.javaClass.canonicalName to gson.toJson(it)
    }.toMap()
}
