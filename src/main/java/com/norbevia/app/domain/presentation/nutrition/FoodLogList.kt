/*
 * Serializable holder for the food log rows handed to presentData.
 */
package com.norbevia.app.domain.presentation.nutrition

import java.io.Serializable

class FoodLogList(val list : List<FoodLogType>) : Serializable
