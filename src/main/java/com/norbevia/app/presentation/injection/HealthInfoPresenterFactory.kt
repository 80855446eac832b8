/*
 * Gives Koin a new HealthInfoPresenter per call; it has no dependencies, so an object with no
 * module reference suffices.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.terra.HealthInfoPresenter
import org.koin.core.parameter.ParameterList

object HealthInfoPresenterFactory : Function1<ParameterList, HealthInfoPresenter> {
	override fun invoke(it: ParameterList): HealthInfoPresenter = HealthInfoPresenter()
}
