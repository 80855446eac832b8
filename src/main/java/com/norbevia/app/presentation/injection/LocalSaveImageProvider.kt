/*
 * Koin factory that wraps the Context held by the module in a LocalSaveImage.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import com.norbevia.app.presentation.util.LocalSaveImage
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class LocalSaveImageProvider(private val module: ModuleDefinition) : (ParameterList) -> LocalSaveImage {
	override fun invoke(it: ParameterList): LocalSaveImage {
		// Context must be registered in the module, because it is the only dependency
		// LocalSaveImage receives.
		val context = module.get<Context>()
		return LocalSaveImage(
			context
		)
	}
}
