package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import io.reactivex.Observable
import java.util.Calendar
import java.util.TimeZone

/**
 * Add photo metric screen: uploads a picked photo to an album with the chosen date and time.
 */
interface PhotoMetricView : View {

    /**
     * The album with the path of the picked photo.
     */
    val request: PhotoMetric?

    val originRequest: GetAlbumListRequest?

    val timezone: TimeZone

    val currentCalendar: Calendar

    /**
     * Emits the day chosen for the photo.
     */
    val dayTrigger: Observable<CalendarDay>

    /**
     * Emits the picked date as a date string.
     */
    val dateTrigger: Observable<String>

    /**
     * Emits the picked time as "H:m:00Z".
     */
    val timeTrigger: Observable<String>

    /**
     * Emits the typed value as text.
     */
    val valueTrigger: Observable<String>

    val submitTrigger: Observable<Unit>

    /**
     * Lets the presenter block submit until the input allows it.
     */
    fun setSubmitEnabled(enabled: Boolean)

    /**
     * Receives the error of a failed request.
     */
    fun onRequestFail(throwable: Throwable)

    /**
     * Leaves the screen.
     */
    fun close()
}
