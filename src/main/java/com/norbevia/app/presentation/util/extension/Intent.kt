/*
 * Reads typed extras from an Intent through the ParametersSerializer resolved from the
 * application's Koin instance registry, passing the reified type's class to read.
 */
package com.norbevia.app.presentation.util.extension

import android.content.Intent
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import java.util.NoSuchElementException

/**
 * Throws NoSuchElementException whenever read yields null, so callers always get a non-null T.
 */
inline fun <reified T : Any> Intent.getExtra(): T =
  NorbeViaApplication.instance.getKoin().instanceRegistry
    .resolve<ParametersSerializer>(
      InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
    )
    .read(this, T::class) ?: throw NoSuchElementException()

/**
 * Same lookup, but a null from read passes straight to the caller.
 */
inline fun <reified T : Any> Intent.getOptionalExtra(): T? =
  NorbeViaApplication.instance.getKoin().instanceRegistry
    .resolve<ParametersSerializer>(
      InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
    )
    .read(this, T::class)
