/*
 * Marks one workout's completion flag; userID defaults to an empty string.
 */
package com.norbevia.app.domain.structure.request

data class CompleteWorkoutRequest(val userID: String = "",
                                  val id: String,
                                  val compelete: Boolean) {
}
