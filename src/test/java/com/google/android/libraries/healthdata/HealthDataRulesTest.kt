/*
 * Checks rules of the health-data value types without any service. The builders reject backward or
 * empty time ranges, and they reject open-ended reads that have no bound. The response types are
 * written to a Parcel and read back through their CREATOR, and the copies must equal what was
 * written.
 */
package com.google.android.libraries.healthdata

import android.os.Parcel
import android.os.Parcelable
import com.google.android.libraries.healthdata.data.AggregatedValue
import com.google.android.libraries.healthdata.data.CumulativeData
import com.google.android.libraries.healthdata.data.InsertDataResponse
import com.google.android.libraries.healthdata.data.IntervalData
import com.google.android.libraries.healthdata.data.IntervalDataSet
import com.google.android.libraries.healthdata.data.IntervalDataTypes.STEPS
import com.google.android.libraries.healthdata.data.ReadAggregatedDataResponse
import com.google.android.libraries.healthdata.data.ReadDataRequest
import com.google.android.libraries.healthdata.data.ReadDataResponse
import com.google.android.libraries.healthdata.data.SampleData
import com.google.android.libraries.healthdata.data.SampleDataTypes.HEART_RATE
import com.google.android.libraries.healthdata.data.SampleReadSpec
import com.google.android.libraries.healthdata.data.TimeSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/** The rules the client's reads rest on: time ranges, and parcels of what the reads return. */
@RunWith(RobolectricTestRunner::class)
class HealthDataRulesTest {
    private val t0 = Instant.parse("2024-03-01T08:00:00Z")
    /**
     * One hour after t0, used as the forward end of every range here.
     */
    private val t1 = t0 + Duration.ofHours(1)

    @Test
    fun `time ranges run forward, and an open one needs a limit or page size`() {
        // An end before the start is rejected at build time with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { TimeSpec.builder().setStartTime(t1).setEndTime(t0).build() }
        assertThrows(IllegalArgumentException::class.java) {
            // A start equal to the end is rejected too, so an interval must be longer than zero.
            IntervalData.builder(STEPS).setStartTime(t0).setEndTime(t0).setLongValue(1).build()
        }
        val open = TimeSpec.builder().setStartTime(t0).build()
        // A range with only a start, read without a limit, fails when the request is built, with
        // IllegalStateException rather than IllegalArgumentException.
        assertThrows(IllegalStateException::class.java) {
            ReadDataRequest.builder().setTimeSpec(open).addSampleReadSpec(SampleReadSpec.builder(HEART_RATE).build()).build()
        }
        val limited = SampleReadSpec.builder(HEART_RATE).setLimit(10).build()
        // Adding setLimit(10) to the same open range lets the request build, and the spec is kept
        // as given.
        assertEquals(listOf(limited), ReadDataRequest.builder().setTimeSpec(open).addSampleReadSpec(limited).build().sampleReadSpecs)
    }

    @Test
    fun `what the reads return survives a parcel round trip`() {
        val sample = SampleData.builder(HEART_RATE).setTime(t0).setLongValue(72).setUid("s1").build()
        // The uid and the +2 hour zone offset are set so that the equality checks also cover them
        // after the round trip.
        val interval = IntervalData.builder(STEPS).setStartTime(t0).setEndTime(t1).setLongValue(500)
            .setUid("i1").setZoneOffset(ZoneOffset.ofHours(2)).build()
        val set = IntervalDataSet.builder(STEPS).setStartTime(t0).setEndTime(t1).addData(interval).build()
        val total = CumulativeData.builder(STEPS).setTotal(AggregatedValue.builder(STEPS).setLongValue(500).build())
            .setStartTime(t0).setEndTime(t1).build()

        assertEquals(sample, roundTrip(sample, SampleData.CREATOR))
        // The set is compared after it is pulled out of a read response, so the nested data must
        // survive the response's own parcelling.
        assertEquals(set, roundTrip(ReadDataResponse.builder().addIntervalDataSet(set).build(), ReadDataResponse.CREATOR).intervalDataSets.single())
        assertEquals(total, roundTrip(ReadAggregatedDataResponse.builder().addCumulativeData(total).build(), ReadAggregatedDataResponse.CREATOR).cumulativeDataList.single())
        assertEquals(listOf("i1"), roundTrip(InsertDataResponse.builder().addIntervalUid("i1").build(), InsertDataResponse.CREATOR).intervalUids)
    }

    /**
     * Writes with flags 0, then rewinds to position 0 so the creator reads from the start rather
     * than from the end of what was written. The parcel is recycled once the copy is made.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }
}
