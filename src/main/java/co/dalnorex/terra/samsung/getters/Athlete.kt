/*
 * Builds a user profile from the store's gender and date-of-birth samples and posts it as JSON
 * under the "athlete" type. getUserProfile first checks that both permissions are held, then waits
 * on two reads with get(), turns the date fields into an ISO date string and wraps it in
 * AthleteData. The JSON is kept in a companion field shared by every instance, and the callback
 * reports only whether the post succeeded.
 */
package co.dalnorex.terra.samsung.getters

import android.util.Log
import co.dalnorex.terra.PermissionsNotGranted
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.models.AthleteData
import com.google.android.libraries.healthdata.data.ReadDataRequest
import com.google.android.libraries.healthdata.data.SampleDataTypes
import com.google.android.libraries.healthdata.data.SampleReadSpec
import com.google.android.libraries.healthdata.data.TimeSpec
import com.google.android.libraries.healthdata.permission.Permission
import com.google.gson.Gson
import java.time.Instant
import java.time.LocalDate

class Athlete(private val store: HealthStoreManager, private val devId: String, private val uniqueId: String) {

    companion object {
        const val TAG = "AthleteDataGetter"
        /**
         * Shared by all Athlete instances. Each call overwrites it before posting, so it keeps the
         * latest JSON even when the post fails.
         */
        var athleteData: String = ""
    }
    private val gson = Gson()

    @Throws(PermissionsNotGranted::class)
    fun getUserProfile(
        callback: (Boolean) -> Unit = {},
    ) {
        // Missing either permission throws PermissionsNotGranted, and no permission request is
        // made here.
        val requiredPermissions = setOf(
            Permission.builder().setDataType(SampleDataTypes.DATE_OF_BIRTH).setAccessType(0).build(),
            Permission.builder().setDataType(SampleDataTypes.GENDER).setAccessType(0).build()
    )
        if (!store.checkPermissionsAcquired().containsAll(requiredPermissions)) {
            throw PermissionsNotGranted("The permissions for this endpoint has not been fully granted")
        }
        // Each read spans epoch 0 up to now with a limit of 1, so it asks for a single sample of
        // its type.
        val request = ReadDataRequest.builder()
            .addSampleReadSpec(
                SampleReadSpec.builder(SampleDataTypes.GENDER).setLimit(1).build()
            )
            .setTimeSpec(
                TimeSpec.builder().setStartTime(Instant.ofEpochMilli(0)).setEndTime(Instant.now()).build()
            )
            .build()

        val request2 = ReadDataRequest.builder()
            .addSampleReadSpec(
                SampleReadSpec.builder(SampleDataTypes.DATE_OF_BIRTH).setLimit(1).build()
            )
            .setTimeSpec(
                TimeSpec.builder().setStartTime(Instant.ofEpochMilli(0)).setEndTime(Instant.now()).build()
            )
            .build()
        // get() blocks until the read completes. Read failures are not caught here; the only try
        // block covers the post.
        val response = store.healthDataStore.readData(request).get()
        val response2 = store.healthDataStore.readData(request2).get()

        // Only the first point of the first data set is used. When that point is absent, dob stays
        // null and is passed on as null.
        val myMap = response2.sampleDataSets[0].data.getOrNull(0)?.longValues
        var dob: String? = null
        myMap?.let { mapp ->
            var year: Long = 0
            var month: Long = 0
            var day: Long = 0

            // Fields are matched by key name, and a key that is not found leaves its value at 0.
            for (l in mapp.iterator()) {
                if (l.key.name == "year") {
                    year = l.value
                }
                if (l.key.name == "month") {
                    month = l.value
                }
                if (l.key.name == "day") {
                    day = l.value
                }
            }

            // For example, year 1990, month 3 and day 7 give "1990-03-07".
            dob = LocalDate.of(year.toInt(), month.toInt(), day.toInt()).toString()
        }
        val gender:String? = response.sampleDataSets[0].data.getOrNull(0)?.enumValue
        // The first AthleteData field is always an empty string here; gender is null when no
        // sample was returned.
        val athlete1 = AthleteData("", gender, dob)
        athleteData = gson.toJson(athlete1)
        // A failed post is logged and the callback reports false.
        try {
            // Posting goes through HealthStoreManager's companion rather than the store instance
            // that did the reads.
            HealthStoreManager.postData(athleteData, "athlete", uniqueId, devId)
        }catch (e:Exception) {
            Log.e("AthleteDataGetter", e.message.toString())
            callback(false)
            return
        }
        callback(true)
        }

}
