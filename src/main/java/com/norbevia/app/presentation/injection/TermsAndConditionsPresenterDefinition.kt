/*
 * Provides Koin with a no-dependency factory object that returns a newly constructed
 * TermsAndConditionsPresenter each time invoke is called.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.termsAndConditions.TermsAndConditionsPresenter
import org.koin.core.parameter.ParameterList

internal object TermsAndConditionsPresenterDefinition :
    Function1<ParameterList, TermsAndConditionsPresenter> {
    override fun invoke(it: ParameterList): TermsAndConditionsPresenter {
        return TermsAndConditionsPresenter()
    }

}
