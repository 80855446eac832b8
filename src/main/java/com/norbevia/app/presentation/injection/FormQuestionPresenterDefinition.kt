/*
 * Gives Koin a stateless factory that returns a new FormQuestionPresenter on every call, needing
 * no dependencies.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.form.FormQuestionPresenter
import org.koin.core.parameter.ParameterList

internal object FormQuestionPresenterDefinition : Function1<ParameterList, FormQuestionPresenter> {
    override fun invoke(it: ParameterList): FormQuestionPresenter {
        return FormQuestionPresenter()
    }

}
