/*
 * Presenter for NutritionMacrosView with no dependencies; subscribing runs no code.
 */
package com.norbevia.app.domain.presentation.nutrition

import com.norbevia.app.domain.architecture.mvp.Presenter

class NutritionMacrosPresenter() : Presenter<NutritionMacrosView>() {

    override fun onSubscribed(view: NutritionMacrosView) {

    }
}
