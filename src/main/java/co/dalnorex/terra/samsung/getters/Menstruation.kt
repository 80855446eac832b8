/*
 * Reads menstruation samples over a date range one day at a time and logs each day's response. If
 * the permission is not yet held, getMenstruationData only asks for it and returns without
 * reading, so the caller has to call again once it is granted. Each day is fetched by its own
 * blocking read.
 */
package co.dalnorex.terra.samsung.getters

import android.content.Context
import android.util.Log
import co.dalnorex.terra.samsung.HealthStoreManager
import com.google.android.libraries.healthdata.data.ReadDataRequest
import com.google.android.libraries.healthdata.data.SampleDataTypes
import com.google.android.libraries.healthdata.data.SampleReadSpec
import com.google.android.libraries.healthdata.data.TimeSpec
import com.google.android.libraries.healthdata.permission.Permission
import com.google.gson.Gson
import java.time.Instant
import java.util.Date
import java.util.concurrent.ExecutionException

class Menstruation(private val store: HealthStoreManager, private val devId: String, private val context: Context) {

    companion object {
        const val TAG = "MenstruationDataGetter"
    }
    private val gson = Gson()

    private var menstruationData: String = ""
    private val requiredPermissions = setOf(
        Permission.builder().setDataType(SampleDataTypes.MENSTRUATION).setAccessType(0).build(),
    )
    private val menstruationDataPayload: MutableSet<MenstruationData> = mutableSetOf()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getMenstruationData(endDate: Date, startDate: Date) {
        // Unlike Athlete, a missing permission triggers a request instead of an exception.
        if (!store.checkPermissionsAcquired().containsAll(requiredPermissions)) {
            store.requestPermission(requiredPermissions)
        } else {
            val listOfSeparateDays: List<Date> = store.strideDay(startDate, endDate).toList()
            for (day in listOfSeparateDays) {
                // 1000 * 86400 = 86,400,000 ms, which fits in an Int; for example, a day at
                // midnight gives a window that ends at the next midnight.
                val newDay: Date = Date.from(Instant.ofEpochMilli(day.time + 1000 * 86400))

                val request = ReadDataRequest.builder()
                    .addSampleReadSpec(
                        SampleReadSpec
                            .builder(SampleDataTypes.MENSTRUATION)
                            .build()
                    )
                    .setTimeSpec(
                        TimeSpec.builder().setStartTime(day.toInstant()).setEndTime(newDay.toInstant())
                            .build()
                    )
                    .build()
                // get() blocks; a failed read surfaces as the ExecutionException declared in
                // @Throws.
                val response = store.healthDataStore.readData(request).get()

                //Todo - parse through response.sampleDataSets and handle data
                Log.i(TAG, "MenstruationData ${response.sampleDataSets}")
            }
            menstruationData = gson.toJson(menstruationData)
        }
    }}
