/*
 * Carries the Kotlin class of the object a caller wants fetched.
 */
package com.norbevia.app.data.util.structure.request

import kotlin.reflect.KClass

data class GetObjectRequest<out T : Any>(val kClass: KClass<out T>)
