/*
 * Reads nutrition and hydration data from the health store for a date range and posts it as JSON.
 * The range is split into day windows using the dates from strideDay. For each window, two
 * blocking reads run: an interval read of individual nutrition records, which become Meals, and an
 * aggregated read of nutrition and hydration totals. Each window yields one NutritionData in a
 * shared set, which is cleared at the start of every call. The whole set is serialized with Gson
 * and posted once, and the callback reports whether that post threw.
 */
package co.dalnorex.terra.samsung.getters

import android.util.Log
import co.dalnorex.terra.appendWithInitialSet
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addCumulativeAggregationSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addIntervalReadSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.searchDataType
import co.dalnorex.terra.samsung.models.Meals
import co.dalnorex.terra.samsung.models.NutritionData
import com.google.android.libraries.healthdata.data.CumulativeAggregationSpec
import com.google.android.libraries.healthdata.data.IntervalDataTypes.HYDRATION
import com.google.android.libraries.healthdata.data.IntervalDataTypes.NUTRITION
import com.google.android.libraries.healthdata.data.IntervalReadSpec
import com.google.android.libraries.healthdata.data.ReadAggregatedDataRequest
import com.google.android.libraries.healthdata.data.ReadDataRequest
import com.google.android.libraries.healthdata.data.TimeSpec
import com.google.gson.Gson
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * devId and uniqueId are used only as arguments to HealthStoreManager.postData.
 */
class Nutrition(
    private val store: HealthStoreManager,
    private val devId: String,
    private val uniqueId: String
){

    companion object {
        const val TAG = "NutritionDataGetter"
    }

    private val gson = Gson()
    private var nutritionData: String = ""
    /**
     * Evaluated once, when the object is built, and passed to every request builder in every call
     * of getNutritionData.
     */
    private val givenPermissions = store.checkPermissionsAcquired()
    /**
     * Holds one NutritionData per day window; it is cleared first in getNutritionData, so earlier
     * calls leave nothing behind.
     */
    private val nutritionDataPayloads: MutableSet<NutritionData> = mutableSetOf()

    fun getNutritionData(startDate: Date, endDate: Date, callback: (Boolean) -> Unit = {}) {
        nutritionDataPayloads.clear()
        // Each date returned here starts one window; the branches below assume the first one
        // equals startDate.
        val differenceFinal = store.strideDay(startDate, endDate)
        for (date in differenceFinal) {
            // The first day starts at startDate, the last day ends at endDate, other days span midnight to midnight
            val startTime: Instant
            val endTime: Instant
            // Date equality compares epoch milliseconds, so only a date with exactly startDate's
            // instant takes this branch.
            if (date == startDate){
                startTime = date.toInstant()
                // 86400000 ms is one day. Adding it and truncating gives the next midnight in UTC,
                // because Instant truncation has no time zone. For example, 10:30 on day D ends at
                // 00:00 on D+1, or at endDate if that comes first.
                endTime = minOf(Instant.ofEpochMilli(date.time + 86400000).truncatedTo(ChronoUnit.DAYS), endDate.toInstant())
            }else{
                // This is the last window when a full day past this date overshoots endDate. For
                // example, with a date of D 00:00 and an endDate of D 18:00, D+1 00:00 is later
                // than 18:00, so the window is D 00:00 to D 18:00.
                if (date.time + 86400000 > endDate.time){
                    // Truncation uses UTC, so a date stored at local midnight may start the window
                    // at a different hour of the same or the previous UTC day.
                    startTime = date.toInstant().truncatedTo(ChronoUnit.DAYS)
                    endTime = endDate.toInstant()
                }else {
                    startTime = date.toInstant().truncatedTo(ChronoUnit.DAYS)
                    endTime = Instant.ofEpochMilli(date.time + 86400000).truncatedTo(ChronoUnit.DAYS)
                }
            }

            // Asks for every individual nutrition record in the window; the permissions from
            // construction go to the helper along with the spec.
            val intervalRequest = ReadDataRequest.builder().addIntervalReadSpecIfPermissionsIncluded(IntervalReadSpec.builder(NUTRITION).build(), givenPermissions)
                .setTimeSpec(
                    TimeSpec.builder()
                        .setStartTime(startTime)
                        .setEndTime(endTime)
                        .build(),
                )
                .build()

            // Asks for cumulative totals of both nutrition and hydration over the same window, so
            // totals and meals cover identical times.
            val request =
                ReadAggregatedDataRequest.builder().addCumulativeAggregationSpecIfPermissionsIncluded(
                        CumulativeAggregationSpec.builder(NUTRITION).build(),
                        givenPermissions
                    ).addCumulativeAggregationSpecIfPermissionsIncluded(
                    CumulativeAggregationSpec.builder(HYDRATION).build(),
                    givenPermissions
                )
                    .setTimeSpec(
                        TimeSpec.builder()
                            .setStartTime(startTime)
                            .setEndTime(endTime)
                            .build(),
                    )
                    .build()

            // get() blocks until each read finishes; a failed read throws out of this method
            // outside the try below, so the callback is not called.
            val intervalResponse = store.healthDataStore.readData(intervalRequest).get()
            val readAggregatedDataResponse = store.healthDataStore
                .readAggregatedData(request)
                .get()

            // If no nutrition data set is found, or its data is null, the chain ends in null and
            // meals becomes an empty set. Otherwise the lambda turns each record into one Meals.
            val mealData = intervalResponse.intervalDataSets.searchDataType(NUTRITION)
                ?.data?.stream()?.appendWithInitialSet {
                        val calories = it.getDoubleValue(NUTRITION.calories)
                        val cholesterol = it.getDoubleValue(NUTRITION.cholesterol)
                        val dietaryFiber = it.getDoubleValue(NUTRITION.dietaryFiber)
                        val protein = it.getDoubleValue(NUTRITION.protein)
                        val sodium = it.getDoubleValue(NUTRITION.sodium)
                        val sugar = it.getDoubleValue(NUTRITION.sugar)
                        val totalCarbohydrate = it.getDoubleValue(NUTRITION.totalCarbohydrate)
                        val totalFat = it.getDoubleValue(NUTRITION.totalFat)
                        val vitaminA = it.getDoubleValue(NUTRITION.vitaminA)
                        val vitaminC = it.getDoubleValue(NUTRITION.vitaminC)
                        val mealType = it.getEnumValue(NUTRITION.mealType)


                        Meals(
                            calories = calories,
                            cholesterol_g = cholesterol,
                            dietaryFiber_g = dietaryFiber,
                            protein_g = protein,
                            sodium_mg = sodium,
                            sugar_g = sugar,
                            totalCarbohydrate_g = totalCarbohydrate,
                            totalFat_g = totalFat,
                            vitaminA_mcg = vitaminA,
                            vitaminC_mg = vitaminC,
                            mealType = mealType
                        )
                    } ?: emptySet()

            // This local hides the String field of the same name inside the loop; it holds the
            // cumulative nutrition entry, or null when none is returned.
            val nutritionData = readAggregatedDataResponse.cumulativeDataList.searchDataType(NUTRITION)

            // Each total becomes null when the entry or its total is missing, so absent nutrients
            // are kept distinct from zero.
            nutritionDataPayloads.add(
                NutritionData(
                    start_time = startTime.toEpochMilli(),
                    end_time = endTime.toEpochMilli(),
                    meals = mealData,
                    dietaryFiber_g = nutritionData?.total?.getDoubleValue(NUTRITION.dietaryFiber),
                    cholesterol_g = nutritionData?.total?.getDoubleValue(NUTRITION.cholesterol),
                    calories = nutritionData?.total?.getDoubleValue(NUTRITION.calories),
                    vitaminA_mcg = nutritionData?.total?.getDoubleValue(NUTRITION.vitaminA),
                    vitaminC_mg = nutritionData?.total?.getDoubleValue(NUTRITION.vitaminC),
                    protein_g = nutritionData?.total?.getDoubleValue(NUTRITION.protein),
                    sodium_mg = nutritionData?.total?.getDoubleValue(NUTRITION.sodium),
                    sugar_g = nutritionData?.total?.getDoubleValue(NUTRITION.sugar),
                    totalCarbohydrate_g = nutritionData?.total?.getDoubleValue(NUTRITION.totalCarbohydrate),
                    totalFat_g = nutritionData?.total?.getDoubleValue(NUTRITION.totalFat),
                    hydration_milliliters = readAggregatedDataResponse.cumulativeDataList.searchDataType(HYDRATION)?.total?.getDoubleValue(HYDRATION.volume)
                )
            )
            }
        // This assignment is outside the loop, so it targets the String field: one JSON array with
        // an object for every day window.
        nutritionData = gson.toJson(nutritionDataPayloads)

        try {
            // Every window is sent in a single post, labelled with the type nutrition.
            HealthStoreManager.postData(
                data = nutritionData,
                dataType = "nutrition",
                uniqueId = uniqueId,
                devId = devId
            )
        } catch (e: Exception) {
            // A failed post is logged and the callback reports false.
            Log.e(TAG, e.message.toString())
            callback(false)
            return
        }

        // Reached only when postData returns without throwing.
        callback(true)
    }

}
