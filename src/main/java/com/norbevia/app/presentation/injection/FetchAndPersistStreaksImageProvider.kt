/*
 * Builds FetchAndPersistStreaksImage for Koin from ShareMemberStreak and LocalSaveImage. Both are
 * resolved from the module, so LocalSaveImage must be registered there as well.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.streaks.ShareMemberStreak
import com.norbevia.app.domain.presentation.streaks.FetchAndPersistStreaksImage
import com.norbevia.app.presentation.util.LocalSaveImage
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class FetchAndPersistStreaksImageProvider(private val module: ModuleDefinition) : (ParameterList) -> FetchAndPersistStreaksImage {
	/**
	 * Each invoke constructs a new instance, and the ParameterList plays no part.
	 */
	override fun invoke(it: ParameterList): FetchAndPersistStreaksImage = FetchAndPersistStreaksImage(
		module.get<ShareMemberStreak>(),
		module.get<LocalSaveImage>()
	)
}
