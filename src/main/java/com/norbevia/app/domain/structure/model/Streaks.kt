/*
 * Wraps one nullable Int, result, with data-class equality and copy.
 */
package com.norbevia.app.domain.structure.model

data class Streaks(val result: Int?)
