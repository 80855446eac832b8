package co.dalnorex.terra

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import co.dalnorex.terra.enums.Connections
import co.dalnorex.terra.enums.CustomPermissions
import co.dalnorex.terra.enums.DataTypes
import co.dalnorex.terra.enums.Permissions
import co.dalnorex.terra.fsl.FSLSensor
import co.dalnorex.terra.fsl.models.FSLSensorDetails
import co.dalnorex.terra.googlefit.GoogleFit
import co.dalnorex.terra.googlefit.enums.GoogleFitPermissions
import co.dalnorex.terra.models.InitUserModel
import co.dalnorex.terra.models.InitialiseSDKModel
import co.dalnorex.terra.models.Update
import co.dalnorex.terra.models.Users
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.SamsungHealth
import co.dalnorex.terra.samsung.enums.SamsungHealthPermissions
import com.google.android.libraries.healthdata.HealthDataClient
import com.google.android.libraries.healthdata.HealthDataService
import java.time.Instant
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

class Terra(private val devId: String,
            private val context: Context,
            val referenceId: String? = null,
            val completion: (Boolean) -> Unit): CoroutineScope {
    private val preferences: SharedPreferences = context.getSharedPreferences(TERRA_PREFS, Context.MODE_PRIVATE)

    /**
     * Defaults in milliseconds: 1,200,000 is 20 minutes and 28,800,000 is 8 hours. They hold only
     * until the init response replaces them.
     */
    private var activityTimer = 1200000L
    private var dailyTimer = 28800000L
    private var bodyTimer = 28800000L
    private var sleepTimer = 28800000L
    private var nutritionTimer = 28800000L

    private lateinit var permissions: Set<Permissions>
    private val job: CompletableJob = SupervisorJob()

    private val singleThreadExecutor = Executors.newSingleThreadExecutor()
    override val coroutineContext: CoroutineContext
        get() = (job + singleThreadExecutor.asCoroutineDispatcher())

    private var googleFit: GoogleFit? = null
    private var samsungHealth: SamsungHealth? = null

    companion object {
        const val TERRA_PREFS = "co.dalnorex.terra.prefs"

        var users = ArrayList<Users>()
        private const val TAG = "TerraManager"
        var updateHandler : ((DataTypes, Update?) -> Unit)? = null

        @JvmField val polling = AtomicBoolean(false)
        private var poller: Job? = null
        private val pollerScope = CoroutineScope(Job() + Executors.newSingleThreadExecutor().asCoroutineDispatcher())

        fun disconnect(userId: String, devId: String, xAPIKey: String) {
            HTTPRequestClient.Builder()
                .setUrl(System.getProperty("norbevia.healthsdk.url", "https://api.healthsdk.example") + "/v2/auth/deauthenticateUser?user_id=" + userId)
                .method("DELETE")
                .setHeaders1(hashMapOf("dev-id" to devId, "x-api-key" to xAPIKey)).build().executeRequest()
        }

        private fun getGoogleFitPermissionsMapping() : Map<Permissions, GoogleFitPermissions> {
            return mapOf(
                Permissions.ACTIVITY to GoogleFitPermissions.ACTIVITY,
                Permissions.BODY to GoogleFitPermissions.BODY,
                Permissions.SLEEP to GoogleFitPermissions.SLEEP,
                Permissions.DAILY to GoogleFitPermissions.DAILY)
        }

        private fun getSamsungHealthPermissionsMapping() : Map<Permissions, SamsungHealthPermissions> {
            return mapOf(
                Permissions.ACTIVITY to SamsungHealthPermissions.ACTIVITY,
                Permissions.BODY to SamsungHealthPermissions.BODY,
                Permissions.SLEEP to SamsungHealthPermissions.SLEEP,
                Permissions.DAILY to SamsungHealthPermissions.DAILY,
                Permissions.NUTRITION to SamsungHealthPermissions.NUTRITION)
        }
    }

    @SuppressLint("HardwareIds")
    private fun getUniqueId(): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private inner class InitHandler() : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            val responseFromRequest : InitialiseSDKModel = p1 as InitialiseSDKModel
            if (responseFromRequest.status != "success") throw TerraInvalidRequest("Please make sure you dev-id is active!")
            // Each interval arrives in minutes and is stored in milliseconds: 20 becomes 20 * 60 *
            // 1000 = 1,200,000, the default activity period. The multiply runs in Int before
            // toLong, so the list must hold at least five entries and be non-null, or this throws.
            activityTimer = (responseFromRequest.webhook_intervals!![0] * 60 * 1000).toLong()
            dailyTimer = (responseFromRequest.webhook_intervals[1] * 60 * 1000).toLong()
            bodyTimer = (responseFromRequest.webhook_intervals[2] * 60 * 1000).toLong()
            sleepTimer = (responseFromRequest.webhook_intervals[3] * 60 * 1000).toLong()
            nutritionTimer = (responseFromRequest.webhook_intervals[4] * 60 * 1000).toLong()
            // The timers and dev id are persisted so that work running without this instance can
            // read the same periods later.
            preferences.edit().putLong("co.dalnorex.body.timer", bodyTimer).apply()
            preferences.edit().putLong("co.dalnorex.sleep.timer", sleepTimer).apply()
            preferences.edit().putLong("co.dalnorex.activity.timer", activityTimer).apply()
            preferences.edit().putLong("co.dalnorex.daily.timer", dailyTimer).apply()
            preferences.edit().putLong("co.dalnorex.nutrition.timer", nutritionTimer).apply()
            preferences.edit().putString("co.dalnorex.dev.id", devId).apply()
            // Everything that reads permissions waits on this assignment; initConnection checks
            // isInitialized and throws until the init response has been handled.
            permissions = Permissions.fromScopes(responseFromRequest.full_scopes!!)
            // The scheduler flag defaults to true when initConnection has never stored one.
            val startScan = preferences.getBoolean("co.dalnorex.scheduler.on", true)
            // Replaces the shared companion list, so connections added earlier on another instance
            // are dropped here.
            users = responseFromRequest.users!!
            // One count per restored user. Only paths that call countDown release it, and the
            // await below gives up after two seconds regardless.
            val latch = CountDownLatch(users.size)

            for (x in users) {
                when (x.resource) {
                    "GOOGLEFIT" -> {
                        // Stored names go through valueOf, so a stored name that is no longer a
                        // CustomPermissions constant throws here.
                        val customPermissions = preferences.getStringSet("co.dalnorex.googlefit.custom.permissions", setOf())!!
                            .map { CustomPermissions.valueOf(it) }.toSet()
                        initGoogleFit(x.user_id, null, context, permissions, customPermissions, startScan, latch) {
                        }
                    }
                    "FREESTYLELIBRESDK" -> {
                        initFreeStyleLibre(x.user_id, null, context, null, latch) {
                        }
                    }
                    "SAMSUNG" -> {
                        // Samsung reads the same preference key as Google Fit, so custom
                        // permissions saved by either connection apply to both.
                        val customPermissions = preferences.getStringSet("co.dalnorex.googlefit.custom.permissions", setOf())!!
                            .map { CustomPermissions.valueOf(it) }.toSet()
                        initSamsung(
                            x.user_id,
                            null,
                            context,
                            permissions,
                            customPermissions,
                            startScan,
                            latch
                        ) {

                        }
                    }
                    else -> {
                        // Unknown resources never count down the latch, so in that case the wait
                        // below runs its full two seconds.
                        Log.e(TAG, "Unknown resource?")
                    }
                }
            }

            // Give the restored connections a short time to finish setting up
            try {
                // The result of await is ignored, so a timeout still continues to the subscription
                // queries and reports true; only an interruption reports false.
                latch.await(2L, TimeUnit.SECONDS)
                executeSubscriptionQueries()
                completion(true)
            } catch (ex: InterruptedException) {
                completion(false)
            }
        }
    }

    /**
     * Every new instance clears the FreeStyle Libre flag; a restored FREESTYLELIBRESDK user sets
     * it again in initFreeStyleLibre.
     */
    init {
        preferences.edit().putBoolean("co.dalnorex.terra.fslsdk", false).apply()
        // The device's ANDROID_ID is sent as the resource user identifier; the same value is sent
        // with every authenticateSDKUser request.
        HTTPRequestClient.Builder().setUrl(System.getProperty("norbevia.healthsdk.url", "https://api.healthsdk.example") + "/v2/auth/initSDK?resource_user_identifier=${getUniqueId()}")
            .withInput(InitialiseSDKModel::class.java)
            .setHeaders1(hashMapOf("dev-id" to devId))
                .build().getResponseFromRequest(InitHandler())
    }

    private fun initGoogleFit(userId: String?, token: String?, context: Context, permissions: Set<Permissions>,
                              customPermissions: Set<CustomPermissions>, schedulerOn: Boolean,
                              latch: CountDownLatch?, function: (Boolean) -> Unit) {
        // With no custom permissions, the granted scopes are mapped and merged. NUTRITION has no
        // Google Fit mapping and is dropped. If nothing maps, reduce on an empty list throws.
        val googleFitPermissions = if (customPermissions.isEmpty()) {
            permissions.mapNotNull { getGoogleFitPermissionsMapping()[it] }.map { it.permissions.toSet() }.reduce { acc, set -> acc.union(set) }.toSet()
        } else {
            // Custom permissions take precedence over the granted scopes; reduce throws if none of
            // them yields a set.
            customPermissions.map { it.correspondingGoogleFitPermissions() }.reduce { acc, set -> acc.union(set) }
        }

        // A non-null userId means a restored connection, so no authentication request is built.
        if (userId != null) {
            googleFit = GoogleFit(context, null, devId, schedulerOn, googleFitPermissions, referenceId, userId, function, latch)
        } else {
            val mRequest =
                HTTPRequestClient.Builder().setUrl(System.getProperty("norbevia.healthsdk.url", "https://api.healthsdk.example") + "/v2/auth/authenticateSDKUser?resource=googlefit&resource_user_identifier=${getUniqueId()}" + if (referenceId != null) { "gsdk&reference_id=${referenceId}" } else { "gsdk" })
                    .setHeaders1(hashMapOf("dev-id" to devId, "token" to token!!)).method("POST")
                    .withInput(InitUserModel::class.java)
                    .build()

            // Saving the custom permissions lets a later restore rebuild the same permission set.
            preferences.edit().putStringSet("co.dalnorex.googlefit.custom.permissions", customPermissions.map { it.name }.toSet()).apply()
            googleFit = GoogleFit(context, mRequest, devId, schedulerOn, googleFitPermissions, referenceId, null, function, latch)
        }
    }

    private fun initSamsung(userId: String?, token: String?, context: Context, permissions: Set<Permissions>,
                            customPermissions: Set<CustomPermissions>, schedulerOn: Boolean,
                            latch: CountDownLatch?, function: (Boolean) -> Unit) {
        // When the health data API is unsupported the caller gets false and the latch is released,
        // so a restore does not wait on this user.
        if (!HealthDataService.isHealthDataApiSupported()) {
            function(false)
            latch?.countDown()
        } else {
            val client: HealthDataClient = HealthDataService.getClient(context)
            val manager = HealthStoreManager(client)
            val samsungPermissions = if (customPermissions.isEmpty()) {
                // Samsung maps all five scopes, nutrition included, unlike the Google Fit mapping.
                permissions.mapNotNull { getSamsungHealthPermissionsMapping()[it] }.map { it.permissions_ }.reduce { acc, set -> acc.union(set) }.toSet()
            } else {
                customPermissions.map { it.correspondingSamsungPermissions() }.reduce { acc, set ->  acc.union(set) }
            }

            // The restored path never counts down the latch itself; SamsungHealth receives
            // function but not the latch.
            if (userId != null) {
                samsungHealth = SamsungHealth(manager, context, samsungPermissions, devId, schedulerOn, function, null)
            } else {
                val mRequest =
                    HTTPRequestClient.Builder().setUrl(System.getProperty("norbevia.healthsdk.url", "https://api.healthsdk.example") + "/v2/auth/authenticateSDKUser?resource=samsung&resource_user_identifier=${getUniqueId()}" + if (referenceId != null) { "&reference_id=${referenceId}" } else { "" })
                        .setHeaders1(hashMapOf("dev-id" to devId, "token" to token!!)).method("POST")
                        .withInput(InitUserModel::class.java)
                        .build()

                mRequest.getResponseFromRequest {
                    val responseFromRequest = it as InitUserModel
                    // A null message means success; on success the new user joins the shared list
                    // so getUserId can find it.
                    if (responseFromRequest.message == null) {
                        users.add(Users(responseFromRequest.user_id!!, "SAMSUNG"))

                        preferences.edit().putStringSet("co.dalnorex.googlefit.custom.permissions", customPermissions.map { it.name }.toSet()).apply()
                        // SamsungHealth completes in its constructor; queueing the completion on this
                        // single-thread scope runs it once samsungHealth is assigned, so it can be read.
                        samsungHealth = SamsungHealth(manager, context, samsungPermissions, devId, schedulerOn, { ok -> launch { function(ok) } }, null)
                    } else {
                        // On failure the latch is released here. The success path does not release
                        // it.
                        function(false)
                        latch?.countDown()
                    }
                }
            }
        }
    }

    private fun initFreeStyleLibre(
        userId: String?,
        token: String?,
        context: Context,
        startIntent: String?,
        latch: CountDownLatch?,
        completion: (Boolean) -> Unit
    ) {
        // A restored FreeStyle Libre connection only resets the preferences. It neither calls
        // completion nor counts down the latch, so a restore waits out the full two seconds.
        if (userId != null) {
            preferences.edit().putBoolean("co.dalnorex.terra.fslsdk", true).apply()
            startIntent?.let { preferences.edit().putString("co.dalnorex.terra.fslsdkscan", it).apply() }
            // The dev id is also written to a separate preferences file named
            // "co.dalnorex.co.devid".
            context.getSharedPreferences("co.dalnorex.co.devid", Context.MODE_PRIVATE).edit()
                .putString("co.dalnorex.co.devid", devId).apply()
        } else {
            val mRequest =
                HTTPRequestClient.Builder().setUrl(System.getProperty("norbevia.healthsdk.url", "https://api.healthsdk.example") + "/v2/auth/authenticateSDKUser?resource=freestylelibresdk&resource_user_identifier=${getUniqueId()}" + if (referenceId != null) { "sfsl&reference_id=${referenceId}" } else { "sfsl" })
                    .setHeaders1(hashMapOf("dev-id" to devId, "token" to token!!)).method("POST")
                    .withInput(InitUserModel::class.java)
                    .build()

            mRequest.getResponseFromRequest {
                val responseFromRequest = it as InitUserModel
                if (responseFromRequest.message == null) {
                    preferences.edit().putBoolean("co.dalnorex.terra.fslsdk", true).apply()
                    startIntent?.let {
                        preferences.edit().putString("co.dalnorex.terra.fslsdkscan", it).apply()
                    }
                    context.getSharedPreferences("co.dalnorex.co.devid", Context.MODE_PRIVATE).edit()
                        .putString("co.dalnorex.co.devid", devId).apply()
                    users.add(Users(responseFromRequest.user_id!!, "FREESTYLELIBRESDK"))
                    completion(true)
                    latch?.countDown()
                } else {
                    completion(false)
                    latch?.countDown()
                }
            }
        }
    }

    @Throws(NoUpdateHandlerDetected::class, NotAuthenticated::class)
    private fun executeSubscriptionQueries() {
        // Resubscription runs only when an update handler is set and Google Fit was restored.
        // Without both, the saved types stay stored but no queries run.
        if (updateHandler != null && googleFit != null) {
            preferences.getStringSet("co.dalnorex.subscribed.types.google.fit", setOf())?.let { subscribedTypes ->
                if (subscribedTypes.isEmpty()) return

                // An anchor query runs for each saved type before it is subscribed again; valueOf
                // throws if a saved name is no longer a DataTypes constant.
                subscribedTypes.forEach { typeString ->
                    this.googleFit!!.executeAnchorQueryFor(DataTypes.valueOf(typeString))
                }

                subscribe(subscribedTypes.map { DataTypes.valueOf(it) }.toSet())
            }
        }
    }

    fun initConnection(connection: Connections, token: String, context: Context,
                       customPermissions: Set<CustomPermissions> = setOf(), schedulerOn: Boolean = true,
                       startIntent: String? = null, completion: (Boolean) -> Unit = {}) {
        // The scheduler choice is stored before the initialisation check, so it is kept even when
        // this call then throws.
        preferences.edit().putBoolean("co.dalnorex.scheduler.on", schedulerOn).apply()
        if (!this::permissions.isInitialized) throw TerraClassNotInitiated("Please make sure the Terra class is initialised properly")
        when (connection) {
            Connections.GOOGLE_FIT -> {
                // Setup runs on this instance's single-thread executor, so connection setups run
                // one at a time in call order.
                launch { initGoogleFit(null, token, context, permissions, customPermissions, schedulerOn, null, completion) }
            }
            Connections.SAMSUNG -> {
                launch { initSamsung(null, token, context, permissions, customPermissions, schedulerOn, null, completion) }
            }
            Connections.FREESTYLE_LIBRE -> {
                launch { initFreeStyleLibre(null, token, context, startIntent, null, completion) }
            }
            else -> return
        }
    }

    /**
     Can be used to retrieve the userId of a connected wearable
     - Parameter type: The Connections type you wish to use
     - Returns String?: The userId of the users' wearable
     */
    fun getUserId(type: Connections) : String? {
        return when (type) {
            // The first matching entry wins when a resource appears more than once in the list.
            Connections.GOOGLE_FIT -> users.firstOrNull { it.resource == "GOOGLEFIT" }?.user_id
            Connections.SAMSUNG -> users.firstOrNull { it.resource == "SAMSUNG" }?.user_id
            Connections.FREESTYLE_LIBRE -> users.firstOrNull { it.resource == "FREESTYLELIBRESDK" }?.user_id
        }
    }

    /**
    Gets daily data for the given connection
    - Parameter type: The Connections type you wish to use
    - Parameter startDate: The beginning of the window you want to use, in epoch seconds
    - Parameter endDate: The end of the window you want to use, in epoch seconds
    - Parameter completion: This is a closure that can be used to call this method asynchronously. True if the method completion was successful and false otherwise
     */
    fun getDaily(type: Connections, startDate: Long, endDate: Long, completion: (Boolean) -> Unit = {}) {
        getDaily(type, Date.from(Instant.ofEpochSecond(startDate)), Date.from(Instant.ofEpochSecond(endDate)), completion)
    }

    /**
    Gets daily data for the given connection
    - Parameter type: The Connections type you wish to use
    - Parameter startDate: The beginning of the window you want to use
    - Parameter endDate: The end of the window you want to use
    - Parameter completion: This is a closure that can be used to call this method asynchronously. True if the method completion was successful and false otherwise
    */
    fun getDaily(type: Connections, startDate: Date, endDate: Date, completion: (Boolean) -> Unit = {}) {
        when (type) {
            Connections.GOOGLE_FIT -> {
                // When not connected, only an error is logged and completion is never called, so a
                // caller waiting on it waits forever.
                googleFit?.let { it.getDaily(startDate, endDate) { completion(it) } } ?: Log.e(TAG, "Terra not connected.")
            }
            Connections.SAMSUNG -> {
                samsungHealth?.let { it.getDaily(startDate, endDate) { completion(it) } } ?: Log.e(TAG, "Terra not connected.")
            }
            else -> {
                // Unsupported connection types, unlike a missing connection, report false.
                Log.e(TAG, "Resource does not support this datatype")
                completion(false)
            }
        }
    }

    /**
    Gets sleep data for the given connection
    - Parameter type: The Connections type you wish to use
    - Parameter startDate: The beginning of the window you want to use, in epoch seconds
    - Parameter endDate: The end of the window you want to use, in epoch seconds
    - Parameter completion: This is a closure that can be used to call this method asynchronously. True if the method completion was successful and false otherwise
     */
    fun getSleep(type: Connections, startDate: Long, endDate: Long, completion: (Boolean) -> Unit = {}) {
        getSleep(type, Date.from(Instant.ofEpochSecond(startDate)), Date.from(Instant.ofEpochSecond(endDate)), completion)
    }

    /**
    Gets sleep data for the given connection
    - Parameter type: The Connections type you wish to use
    - Parameter startDate: The beginning of the window you want to use
    - Parameter endDate: The end of the window you want to use
    - Parameter completion: This is a closure that can be used to call this method asynchronously. True if the method completion was successful and false otherwise
     */
    fun getSleep(type: Connections, startDate: Date, endDate: Date, completion: (Boolean) -> Unit = {}) {
        when (type) {
            Connections.GOOGLE_FIT -> {
                googleFit?.let { it.getSleep(startDate, endDate) { completion(it) } } ?: Log.e(TAG, "Terra not connected.")
            }
            Connections.SAMSUNG -> {
                samsungHealth?.let { it.getSleep(startDate, endDate) { completion(it) } } ?: Log.e(TAG, "Terra not connected.")
            }
            else -> {
                Log.e(TAG, "Resource does not support this datatype")
                completion(false)
            }
        }
    }

    /**
    Gets body data for the given connection
    - Parameter type: The Connections type you wish to use
    - Parameter startDate: The beginning of the window you want to use, in epoch seconds
    - Parameter endDate: The end of the window you want to use, in epoch seconds
    - Parameter completion: This is a closure that can be used to call this method asynchronously. True if the method completion was successful and false otherwise
     */
    fun getBody(type: Connections, startDate: Long, endDate: Long, completion: (Boolean) -> Unit = {}) {
        getBody(type, Date.from(Instant.ofEpochSecond(startDate)), Date.from(Instant.ofEpochSecond(endDate)), completion)
    }

    /**
    Gets body data for the given connection
    - Parameter type: The Connections type you wish to use
    - Parameter startDate: The beginning of the window you want to use
    - Parameter endDate: The end of the window you want to use
    - Parameter completion: This is a closure that can be used to call this method asynchronously. True if the method completion was successful and false otherwise
     */
    fun getBody(type: Connections, startDate: Date, endDate: Date, completion: (Boolean) -> Unit = {}) {
        when (type) {
            Connections.GOOGLE_FIT -> googleFit?.let { it.getBody(startDate, endDate) { completion(it) } } ?: Log.e(TAG, "Terra not connected.")
            Connections.SAMSUNG -> samsungHealth?.let { it.getBody(startDate, endDate) { completion(it) } } ?: Log.e(TAG, "Terra not connected.")
            else -> {
                Log.e(TAG, "Resource does not support this datatype")
                completion(false)
            }
        }
    }

    /**
    Gets activity data for the given connection
    - Parameter type: The Connections type you wish to use
    - Parameter startDate: The beginning of the window you want to use, in epoch seconds
    - Parameter endDate: The end of the window you want to use, in epoch seconds
    - Parameter completion: This is a closure that can be used to call this method asynchronously. True if the method completion was successful and false otherwise
     */
    fun getActivity(type: Connections, startDate: Long, endDate: Long, completion: (Boolean) -> Unit = {}) {
        getActivity(type, Date.from(Instant.ofEpochSecond(startDate)), Date.from(Instant.ofEpochSecond(endDate)), completion)
    }

    /**
    Gets activity data for the given connection
    - Parameter type: The Connections type you wish to use
    - Parameter startDate: The beginning of the window you want to use
    - Parameter endDate: The end of the window you want to use
    - Parameter completion: This is a closure that can be used to call this method asynchronously. True if the method completion was successful and false otherwise
     */
    fun getActivity(type: Connections, startDate: Date, endDate: Date, completion: (Boolean) -> Unit = {}) {
        when (type) {
            Connections.GOOGLE_FIT -> googleFit?.let { it.getActivity(startDate, endDate) { completion(it) } } ?: Log.e(TAG, "Terra not connected.")
            Connections.SAMSUNG -> samsungHealth?.let { it.getActivity(startDate, endDate) { completion(it) } } ?: Log.e(TAG, "Terra not connected.")
            else -> {
                Log.e(TAG, "Resource does not support this datatype")
                completion(false)
            }
        }
    }

    /**
    Gets athlete data for Samsung Health. Not supported for GoogleFit
    - Parameter type: The Connections type you wish to use
    - Parameter completion: This is a closure that can be used to call this method asynchronously. True if the method completion was successful and false otherwise
     */
    fun getAthlete(type: Connections, completion: (Boolean) -> Unit = {}) {
        when (type) {
            Connections.SAMSUNG -> samsungHealth?.let { it.getAthlete { completion(it) } } ?: Log.e(TAG, "Terra not connected.")
            else -> {
                Log.e(TAG, "Resource does not support this datatype")
                completion(false)
            }
        }
    }

    /**
    Gets nutrition data for Samsung Health. Not supported for GoogleFit
    - Parameter type: The Connections type you wish to use
    - Parameter startDate: The beginning of the window you want to use, in epoch seconds
    - Parameter endDate: The end of the window you want to use, in epoch seconds
    - Parameter completion: This is a closure that can be used to call this method asynchronously. True if the method completion was successful and false otherwise
     */
    fun getNutrition(type: Connections, startDate: Long, endDate: Long, completion: (Boolean) -> Unit = {}) {
        getNutrition(type, Date.from(Instant.ofEpochSecond(startDate)), Date.from(Instant.ofEpochSecond(endDate)), completion)
    }

    /**
    Gets nutrition data for Samsung Health. Not supported for GoogleFit
    - Parameter type: The Connections type you wish to use
    - Parameter startDate: The beginning of the window you want to use
    - Parameter endDate: The end of the window you want to use
    - Parameter completion: This is a closure that can be used to call this method asynchronously. True if the method completion was successful and false otherwise
     */
    fun getNutrition(type: Connections, startDate: Date, endDate: Date, completion: (Boolean) -> Unit = {}) {
        when (type) {
            Connections.SAMSUNG -> samsungHealth?.let { it.getNutrition(startDate, endDate) { completion(it) } } ?: Log.e(TAG, "Terra not connected.")
            else -> {
                Log.e(TAG, "Resource does not support this datatype")
                completion(false)
            }
        }
    }

    /**
    Revokes permissions for a specified connection
    - Parameter type: The Connections type you wish to use
     */
    fun revokePermissions(type: Connections) {
        when (type) {
            // Samsung is not disconnected here; its permissions are requested again for all five
            // types.
            Connections.GOOGLE_FIT -> googleFit?.disconnect()
            Connections.SAMSUNG -> {
                samsungHealth?.checkPermissions(setOf(SamsungHealthPermissions.ACTIVITY, SamsungHealthPermissions.DAILY,
                    SamsungHealthPermissions.BODY, SamsungHealthPermissions.SLEEP, SamsungHealthPermissions.NUTRITION)) }
            else -> Log.e(TAG, "Not supported for this connection type")
        }
    }

    /**
    Reads glucose data from the FreeStyle Libre sensor. The completion receives the sensor details, or null if none arrive within 60 seconds
     */
    fun readGlucoseData(completion: (FSLSensorDetails?) -> Unit) {
        // Returns without calling completion when no FreeStyle Libre connection is active.
        if (!preferences.getBoolean("co.dalnorex.terra.fslsdk", false)) return
        // A new read cancels the previous one. The cancelled poll leaves polling set to true, and
        // the new launch sets it to true again.
        if (polling.get()) {
            poller!!.cancel()
            Log.i(TAG, "Cancelled")
        }

        poller = pollerScope.launch {
            try {
                polling.set(true)
                val queue = FSLSensor.getOliverQueue()
                // Clearing first means only a reading that arrives after this call is delivered,
                // not a stale one.
                queue.clear()
                // poll blocks the poller thread for up to 60 seconds and returns null on timeout,
                // which is passed to completion.
                completion(runInterruptible { queue.poll(60, TimeUnit.SECONDS) })
                polling.set(false)
            } catch (ex: InterruptedException) {
                // On interruption completion is not called and polling stays true.
                Log.e(TAG, "Scan failed")
            }
        }
    }

    /**
    Subscribes to update notifications for the given data types through Google Fit. Requires a Google Fit connection and an update handler
     - Parameter forDataTypes: the set of datatypes that you want to subscribe to for update notifications
     */
    @Throws(NoUpdateHandlerDetected::class, NotAuthenticated::class)
    fun subscribe(forDataTypes: Set<DataTypes>) {
        if (googleFit == null) throw NotAuthenticated("Please authenticate with Google Fit for this feature")
        if (updateHandler == null) throw NoUpdateHandlerDetected("Please set an update handler first")
        // The types are saved before subscribing so that the next initialisation can resubscribe
        // them; this replaces any earlier set rather than adding to it.
        preferences.edit().putStringSet("co.dalnorex.subscribed.types.google.fit", forDataTypes.map { it.name }.toSet()).apply()
        this.googleFit!!.subscribeFor(forDataTypes)
    }
}
