/*
 * Holds a resting value and an average HR variability value, both as Double.
 */
package com.norbevia.app.presentation.util.terra

class HeartInfo(
    val resting: Double,
    val avgHrVariability: Double,
)
