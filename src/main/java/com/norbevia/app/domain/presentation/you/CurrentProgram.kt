/*
 * Two-value enum distinguishing an active program from a past one.
 */
package com.norbevia.app.domain.presentation.you

enum class CurrentProgram {
    ACTIVE ,
    PAST

}
