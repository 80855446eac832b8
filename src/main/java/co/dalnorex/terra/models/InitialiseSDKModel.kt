package co.dalnorex.terra.models

/**
 * The initSDK answer: the webhook intervals in minutes (activity, daily, body, sleep, nutrition),
 * the developer's comma-separated scopes and the users already connected from this device.
 */
data class InitialiseSDKModel(
    val status: String? = null,
    val webhook_intervals: List<Int>? = null,
    val full_scopes: String? = null,
    val users: ArrayList<Users>? = null
)
