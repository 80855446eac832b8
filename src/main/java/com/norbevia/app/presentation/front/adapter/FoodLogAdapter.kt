/*
 * Shows FoodLogType rows through DataBinderAdapter, giving it a header binder and an entry binder,
 * neither of which takes a callback.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.nutrition.FoodLogType
import com.norbevia.app.presentation.front.adapter.binder.nutrition.FoodLogBinder
import com.norbevia.app.presentation.front.adapter.binder.nutrition.FoodLogHeaderBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class FoodLogAdapter : DataBinderAdapter<FoodLogType>(
    FoodLogHeaderBinder(),
    FoodLogBinder()
)
