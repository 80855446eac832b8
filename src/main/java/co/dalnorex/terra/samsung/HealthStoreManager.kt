/*
 * Builds read requests and permission sets for the health data client, searches its results and
 * posts payloads to a webhook. On construction the class collects one permission with access type
 * 0 for every sample, interval and series data type. checkPermissionsAcquired asks the client
 * which of these are granted. Callers pass that granted set to the companion extension functions,
 * which add a read or aggregation spec to a request builder only when its matching permission is
 * present. searchDataType picks one type out of the returned data, and postData sends the payload
 * for each data type and user.
 */
package co.dalnorex.terra.samsung

import android.util.Log

import co.dalnorex.terra.HTTPRequestClient

import com.google.android.libraries.healthdata.HealthDataClient
import com.google.android.libraries.healthdata.HealthDataService
import com.google.android.libraries.healthdata.data.CumulativeAggregationSpec
import com.google.android.libraries.healthdata.data.Data
import com.google.android.libraries.healthdata.data.DataSet
import com.google.android.libraries.healthdata.data.DataType
import com.google.android.libraries.healthdata.data.IntervalDataTypes
import com.google.android.libraries.healthdata.data.IntervalReadSpec
import com.google.android.libraries.healthdata.data.ReadAggregatedDataRequest
import com.google.android.libraries.healthdata.data.ReadDataRequest
import com.google.android.libraries.healthdata.data.SampleDataTypes
import com.google.android.libraries.healthdata.data.SampleReadSpec
import com.google.android.libraries.healthdata.data.SeriesDataTypes
import com.google.android.libraries.healthdata.data.SeriesReadSpec
import com.google.android.libraries.healthdata.data.StatisticalAggregationSpec
import com.google.android.libraries.healthdata.permission.Permission

import java.time.Instant
import java.util.Date

import kotlinx.coroutines.runBlocking

class HealthStoreManager(val healthDataStore: HealthDataClient) {
    companion object {
        const val TAG = "HealthStoreManager"

        // create extension function to add sample data type if permission is passed
        fun ReadDataRequest.Builder.addSampleReadSpecIfPermissionsIncluded(
            build: SampleReadSpec?,
            permissions: Set<Permission>,
        ): ReadDataRequest.Builder {
            // Builds the permission this spec needs: access type 0 with the spec's own data type.
            // A null spec throws NullPointerException at build!! before any check runs.
            val readPermission = Permission.builder()
                .setAccessType(0)
                .setDataType(build!!.dataType)
                .build()
            // A spec without a matching granted permission is dropped silently. The builder is
            // returned unchanged, so a chain of these calls still works and the request simply
            // leaves that type out.
            return if (permissions.contains(readPermission)) {
                this.addSampleReadSpec(build)
            } else {
                this
            }
        }

        // create extension function to add series data type if permission is passed
        fun ReadDataRequest.Builder.addSeriesReadSpecIfPermissionsIncluded(
            build: SeriesReadSpec?,
            permissions: Set<Permission>,
        ): ReadDataRequest.Builder {
            // Same rule as the sample variant, and a null spec also throws at build!!.
            val readPermission = Permission.builder()
                .setAccessType(0)
                .setDataType(build!!.dataType)
                .build()
            return if (permissions.contains(readPermission)) {
                this.addSeriesReadSpec(build)
            } else {
                this
            }
        }

        fun ReadAggregatedDataRequest.Builder.addCumulativeAggregationSpecIfPermissionsIncluded(
            build: CumulativeAggregationSpec,
            permissions: Set<Permission>,
        ): ReadAggregatedDataRequest.Builder {
            // Aggregation specs are non-null parameters, so no assertion is needed here. The
            // add-or-skip rule is the same as for the read specs.
            val readPermission = Permission.builder()
                .setAccessType(0)
                .setDataType(build.dataType)
                .build()
            return if (permissions.contains(readPermission)) {
                this.addCumulativeAggregationSpec(build)
            } else {
                this
            }
        }

        fun ReadAggregatedDataRequest.Builder.addStatisticalAggregationSpecIfPermissionsIncluded(
            build: StatisticalAggregationSpec,
            permissions: Set<Permission>,
        ): ReadAggregatedDataRequest.Builder {
            val readPermission = Permission.builder()
                .setAccessType(0)
                .setDataType(build.dataType)
                .build()
            return if (permissions.contains(readPermission)) {
                this.addStatisticalAggregationSpec(build)
            } else {
                this
            }
        }

        fun ReadDataRequest.Builder.addIntervalReadSpecIfPermissionsIncluded(
            build: IntervalReadSpec,
            permissions: Set<Permission>,
        ): ReadDataRequest.Builder {
            // Interval specs follow the same add-or-skip rule against the granted set.
            val readPermission = Permission.builder()
                .setAccessType(0)
                .setDataType(build.dataType)
                .build()
            return if (permissions.contains(readPermission)) {
                this.addIntervalReadSpec(build)
            } else {
                this
            }
        }

        /**
         * Searches for a specific [DataType] in the provided data list.
         *
         * @receiver The list of data to search in.
         * @param dataType The [DataType] to search for.
         * @return The first data item with the specified data type, or null if not found.
         */
        fun <T : Data<*>> List<T>.searchDataType(
            dataType: DataType,
        ): T? {
            // Scans the list in order and returns the first match. An empty list or a list with no
            // match gives null, and any later entries of the same type are never reached.
            for (set in this) {
                if (set.dataType == dataType) {
                    return set
                }
            }
            return null
        }

        /**
         * Searches for a specific [DataType] in the provided data sets.
         *
         * @receiver The list of data sets to search in.
         * @param dataType The [DataType] to search for.
         * @return The data set containing the specified data type, or null if not found.
         */
        fun <T : DataSet<*, *>> List<T>.searchDataType(
            dataType: DataType,
        ): T? {
            // Same first-match scan over data sets, returning null when nothing matches.
            for (set in this) {
                if (set.dataType == dataType) {
                    return set
                }
            }
            return null
        }

        fun postData(data: String, dataType: String, uniqueId: String, devId: String) {
            // The base address comes from a system property and falls back to a fixed default when
            // the property is unset. dataType becomes a path segment and uniqueId the
            // resource_user_id query value, both inserted verbatim. devId travels as the dev-id
            // header.
            HTTPRequestClient.Builder()
                .setUrl(System.getProperty("norbevia.wearhub.url", "https://api.wearhub.example") + "/v2/hooks/samsung/${dataType}/push?resource_user_id=${uniqueId}")
                .setHeaders1(hashMapOf("dev-id" to devId))
                .method("POST")
                .withOutput(data)
                .build()
                .executeRequest()
        }
    }

    /**
     * Holds every permission this manager asks for. It is filled once in init and then serves as
     * the query for checkPermissionsAcquired and as the default set for requestPermission.
     */
    private val permissionsRequired: MutableSet<Permission> = mutableSetOf()

    init {
        for (sample in SampleDataTypes.getAllDataTypes()) {
            val permission = Permission.builder().setDataType(sample).setAccessType(0).build()
            permissionsRequired.add(permission)
        }
        for (interval in IntervalDataTypes.getAllDataTypes()) {
            val permission = Permission.builder().setDataType(interval).setAccessType(0).build()
            permissionsRequired.add(permission)
        }
        for (series in SeriesDataTypes.getAllDataTypes()) {
            val permission = Permission.builder().setDataType(series).setAccessType(0).build()
            permissionsRequired.add(permission)
        }
    }

    fun strideDay(
        startDate: Date,
        endDate: Date,
        by: Long = 86400000,
    ): Sequence<Date> = sequence {
        // The default stride is one day in milliseconds. Example: start 0 and end 172800000 yield
        // 0 and 86400000, while 172800000 itself is skipped by the check below. If start is after
        // end, the range is empty and nothing is yielded. A stride of zero or less makes step
        // throw IllegalArgumentException.
        for (i in startDate.time..endDate.time step by) {
            // the end date itself is not yielded
            if (i < endDate.time) {
                yield(Date.from(Instant.ofEpochMilli(i)))
            }
        }
    }

    fun checkPermissionsAcquired(): Set<Permission> {
        // get() blocks the calling thread until the client answers, and a failed lookup surfaces
        // as an exception thrown from get().
        return healthDataStore.getGrantedPermissions(permissionsRequired).get()
    }

    fun checkServiceExist(): Boolean {
        // Returns false when the platform lacks the health data API, so callers can stop before
        // using the client.
        if (!HealthDataService.isHealthDataApiSupported()){
            Log.e("HealthStoreManager", "Health Service Not Available")
            return false
        }
        Log.i("HealthStoreManager", "Health Service Available")
        return true
    }
    fun requestPermission(
        permissions: Set<Permission> = permissionsRequired,
    ) {
        // runBlocking holds the caller until the block finishes. The value returned by
        // requestPermissions is not kept, so the outcome can only be learned afterwards through
        // checkPermissionsAcquired.
        runBlocking {
            healthDataStore.requestPermissions(permissions)
        }
    }
}
