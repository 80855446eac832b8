/*
 * Holds a step count and a floors-climbed count, both as Long.
 */
package com.norbevia.app.presentation.util.terra

class DistanceInfo(
    val steps: Long,
    val floorsClimbed: Long,
)
