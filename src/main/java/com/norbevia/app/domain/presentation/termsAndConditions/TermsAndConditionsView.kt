/*
 * Terms screen contract: one agree event stream plus navigation to the main screen.
 */
package com.norbevia.app.domain.presentation.termsAndConditions

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable

interface TermsAndConditionsView: View {

    val agreeTrigger: Observable<Unit>

    fun presentMain()

}
