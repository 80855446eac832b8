package com.norbevia.app.presentation.util.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.norbevia.app.R
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.koin.android.ext.android.getKoin
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.HttpsURLConnection

/**
 * Every locale the app can format with; the getter falls back to the first entry, so this list
 * must never be empty.
 */
private val allowedLocales = listOf(Locale.forLanguageTag("en-US"))

/**
 * Returns the locale that is both allowed and has a matching language as the context's first
 * locale. If no allowed locale has a matching language, it returns the first allowed locale.
 */
val Context.locale: Locale
	get() {
		// Only the first configured locale is consulted; secondary user locales are ignored.
		val locale = resources.configuration.locales[0]
		// Only the language is compared, so a device set to en-GB still resolves to en-US rather
		// than falling back.
		return allowedLocales.firstOrNull { it.language == locale.language } ?: allowedLocales.first()
	}

/**
 * Returns the current user's timezone that is retrieved from the locally cached [UserProfile].
 *
 * After retrieving the observable to the cached user's profile, if an entry exists and a timezone
 * is present, that timezone is used. If either the entry or the timezone doesn't exist, the
 * device's default timezone is returned.
 */
val Context.timezone: TimeZone
	get() = NorbeViaApplication.instance.getKoin().get<LocalGetObject<UserProfile>>()
		.invoke(GetObjectRequest(UserProfile::class))
		.map { profile -> profile.value?.timezone ?: TimeZone.getDefault() }
		.blockingFirst()

fun Context.getResourceColor(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)

/**
 * The index 0 refers to the single attribute requested; if the theme lacks it, the default primary
 * colour is used.
 */
fun Context.getAttributeColor(@AttrRes attrId: Int) = obtainStyledAttributes(intArrayOf(attrId))
	.getColor(0, getResourceColor(R.color.primary_default))

/**
 * Transforms a dimension into a value of points. Uses the scaled density for this calculation.
 * This considers user-specific modifications, such as the Android "Font size" setting.
 */
fun Context.getPointsDimension(@DimenRes dimenId: Int) = resources.getDimension(dimenId) /
	resources.displayMetrics.scaledDensity

/**
 * Returns a lazy delegate for a [DateFormat]. Accepts a timezone that is, by default, set to the
 * user's account timezone.
 */
fun Context.dateFormatter(@StringRes stringId: Int, timezone: TimeZone = this.timezone): Lazy<DateFormat> = lazy {
	// Built lazily so the timezone and locale are read once, on first use, not when the delegate
	// is declared.
	SimpleDateFormat(getString(stringId), locale)
		.apply { timeZone = timezone }
}

/**
 * Same as dateFormatter but pinned to UTC, for values that must not shift with the user's account
 * timezone.
 */
fun Context.dateFormatterUTC(@StringRes stringId: Int): Lazy<DateFormat> = lazy {
	SimpleDateFormat(getString(stringId), locale)
		.apply { timeZone = TimeZone.getTimeZone("UTC") }
}

/**
 * Starts the activity with this class' context and an activity of a reified type. All [params]
 * are written to the intent by [ParametersSerializer.write]. Extra modifications can be made to
 * the intent via [modifier].
 */
inline fun <reified T : Activity> FragmentActivity.startActivityForResultWithExtra(vararg params: Any,
                                                                                   requestCode: Int, modifier: Intent.() -> Unit = {}) {
	// The modifier runs before serialization, so params are written onto the already-modified
	// intent.
	NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
		.write(Intent(this, T::class.java).apply(modifier), params.toList())
		.let { startActivityForResult(it, requestCode) }
}

/**
 * See [startActivityForResultWithExtra]. Does not require a request code.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Any,
                                                        modifier: Intent.() -> Unit = {}) {
	NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
		.write(Intent(this, T::class.java).apply(modifier), params.toList())
		.let(this::startActivity)
}

/**
 * Returns `true` if the device is connected to an online network. This is determined by if the
 * "internet", "is validated" and "not suspended" capabilities are set; this does not mean that
 * the device is connected to the internet.
 *
 * See [ConnectivityManager.NetworkCallback.onCapabilitiesChanged] for more information.
 */
fun Context.isDeviceOnline() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
	// activeNetwork is null with no connection; the null capabilities then make this return false.
	getNetworkCapabilities(activeNetwork)
		?.run {
			// All three capabilities must hold; a captive portal network has INTERNET but lacks
			// VALIDATED.
			hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
				&& hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
				&& hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
		} ?: false
}

/**
 * Returns `true` if the device has access to the Internet. This is determined by making an
 * HTTP request to [Android's check endpoint][https://clients3.google.com/generate_204], and returns
 * `true` if a `204` status code is received. The connection attempt times out after one second.
 */
fun Context.isInternetAvailable(): Boolean {
	// Performs blocking network I/O, so this must not be called on the main thread.
	val urlConnection = URL("https://clients3.google.com/generate_204")
		.openConnection() as HttpsURLConnection

	return try {
		val timeout = 1_000

		urlConnection.setRequestProperty("User-Agent", "Android")
		urlConnection.setRequestProperty("Connection", "close")
		// Only the connect phase is limited to one second; reading the response code has no
		// timeout set here.
		urlConnection.connectTimeout = timeout
		urlConnection.connect()

		urlConnection.responseCode == 204
	} catch (ex: Exception) {
		// Any failure, including a timeout or DNS error, is reported as no internet rather than
		// thrown.
		false
	}
}
