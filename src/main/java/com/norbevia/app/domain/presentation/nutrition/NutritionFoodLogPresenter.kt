/*
 * Presenter for the food log view that takes a nutrition summary operation and a configuration
 * operation as public constructor properties.
 */
package com.norbevia.app.domain.presentation.nutrition

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.NutritionInfo
import com.norbevia.app.domain.structure.request.GetNutritionSummariesRequest

class NutritionFoodLogPresenter(
        val getNutritionSummaryOperation : Operation<GetNutritionSummariesRequest, NutritionInfo>,
        val getConfigurationOperation : Operation<Unit, Configuration>
) : Presenter<NutritionFoodLogView>() {

    /**
     * Takes no action on the view, so subscribing starts no request and binds no trigger.
     */
    override fun onSubscribed(view: NutritionFoodLogView) {

    }

}
