/*
 * Returns a new UpdateAppPresenter per call; having nothing to resolve, it holds no module and is
 * declared as an object.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.account.UpdateAppPresenter
import org.koin.core.parameter.ParameterList

object UpdateAppPresenterFactory : Function1<ParameterList, UpdateAppPresenter> {
	override fun invoke(it: ParameterList): UpdateAppPresenter = UpdateAppPresenter()
}
