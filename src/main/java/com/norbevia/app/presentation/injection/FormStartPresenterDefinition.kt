/*
 * Acts as a Koin factory that constructs a fresh FormStartPresenter each time it is invoked,
 * resolving no other instances.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.form.FormStartPresenter
import org.koin.core.parameter.ParameterList

internal object FormStartPresenterDefinition : Function1<ParameterList, FormStartPresenter> {
    override fun invoke(it: ParameterList): FormStartPresenter {
        return FormStartPresenter()
    }

}
