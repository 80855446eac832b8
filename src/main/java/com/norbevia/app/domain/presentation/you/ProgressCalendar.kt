/*
 * Enum whose entries each carry a day count, from 7 to 365.
 */
package com.norbevia.app.domain.presentation.you

enum class ProgressCalendar(val value : Int) {
    WEEK(7) ,
    FOUR_WEEKS(28) ,
    TWELVE_WEEKS(84),
    ONE_YEAR(365),

}
