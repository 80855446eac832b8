/*
 * Contract between the nutrition presenter and its screen: the view supplies reload and day-click
 * streams and its role, and the presenter calls back to switch screens.
 */
package com.norbevia.app.domain.presentation.nutrition

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.NutritionInfo
import com.norbevia.app.domain.structure.request.NutritionClient
import io.reactivex.Observable

interface NutritionView : View {

    val reloadTrigger : Observable<Unit>
    val dayClickTrigger : Observable<CalendarDay>

    val isClient : Boolean

    val client: NutritionClient

    fun presentMainContent()

    fun presentConnectionScreen()

    fun presentTopBar()

    /**
     * The summary may be null, and the list then has no rows.
     */
    fun presentData(nutritionSummary: NutritionInfo?, list: FoodLogList)

}
