package com.norbevia.app.presentation.healthConnect

import androidx.health.connect.client.records.SleepSessionRecord
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Turns Health Connect values into the forms the upload request carries.
 */
class HealthConnectParser {

    /**
     * Formatting an Instant with a pattern needs a zone. Without withZone, format would throw.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC)

    /**
     * Awake, out-of-bed and unknown stages are left out of the asleep total.
     */
    private val asleepStages = setOf(
        SleepSessionRecord.STAGE_TYPE_SLEEPING,
        SleepSessionRecord.STAGE_TYPE_LIGHT,
        SleepSessionRecord.STAGE_TYPE_DEEP,
        SleepSessionRecord.STAGE_TYPE_REM
    )

    /**
     * The UTC day of an ISO-8601 instant, e.g. "2000-01-01T00:01:00Z" gives "2000-01-01".
     */
    fun getDate(instant: String): String = dateFormat.format(Instant.parse(instant))

    /**
     * Seconds asleep in the session: the asleep stages when the session has stages, otherwise
     * the whole session; 0 without a session.
     */
    fun getSleepTime(sleep: SleepSessionRecord?): Long {
        if (sleep == null) return 0
        // For example, a session from 23:00 to 07:00 with no stages gives 28800.
        if (sleep.stages.isEmpty()) return Duration.between(sleep.startTime, sleep.endTime).seconds
        return sleep.stages
            .filter { it.stage in asleepStages }
            .sumOf { Duration.between(it.startTime, it.endTime).seconds }
    }
}
