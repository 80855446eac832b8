/*
 * Drives the Data tab end to end through Phone, each test logging in as the seeded client and
 * opening Data first. The tests cover the metric list and its Body filter, a metric's history
 * chart and deleting an entry, adding an entry and its input checks, the photo albums, adding a
 * gallery photo, and browsing, comparing and deleting photos. Steps act on views found by id or by
 * visible text. Results are read back as the trimmed visible texts, so the expected values are the
 * seeded records the backend returns.
 */
package com.norbevia.app.presentation.front

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.github.mikephil.charting.charts.LineChart
import com.norbevia.app.presentation.front.activity.AddMetricActivity
import com.norbevia.app.presentation.front.activity.AddPhotoMetricActivity
import com.norbevia.app.presentation.front.activity.AlbumActivity
import com.norbevia.app.presentation.front.activity.MetricActivity
import com.norbevia.app.presentation.front.activity.PhotoBrowseActivity
import com.norbevia.app.presentation.front.activity.PhotoCompareActivity
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO

/**
 * The Data tab's jobs as the seeded client: body metrics, their history and entries, the photo
 * albums and progress photos, against the stand-in backend.
 */
class DataTabJobsTest : JobTest() {

    /**
     * The 1500 ms wait lets login finish, and runCatching turns a failing find into skipping the
     * terms screen when it does not appear.
     */
    private fun dataTab(): Phone = Phone().launch()
        .type("inputEmail", "client@norbevia.example")
        .type("inputPassword", "Client-Pass-1")
        .click("submit").wait(1500)
        .apply { if (runCatching { find("acceptTerms") }.isSuccess) click("acceptTerms") }
        .clickText("Data")

    /**
     * Trimmed so a value shown with padding still equals its plain text.
     */
    private fun Phone.shown() = texts().map(String::trim)

    /** Clicks the row showing [text] (metric rows show a value with a trailing unit gap). */
    private fun Phone.tapRow(text: String): Phone {
        // Flattens the view tree depth first, each parent before its children, so the search below
        // takes the earliest match in that order.
        fun View.all(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)
        // Only a shown TextView whose trimmed text equals the target counts; first throws if there
        // is none.
        var view: View? = top.window.decorView.all().first { it is TextView && it.isShown && it.text.trim() == text }
        // Climbs to the nearest clickable ancestor, since the row rather than its label takes the
        // click; reaching the root leaves null and the !! fails.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        return settle()
    }

    @Test
    fun listsTheEnabledMetricsAndFiltersThemByCollection() {
        val phone = dataTab()
        // The default view mixes collections, and Steps shows 10240 with its unit.
        assertTrue(phone.shown().containsAll(listOf("Body Fat", "Resting Heart Rate", "Sleep", "Steps", "10240", "steps")))

        phone.clickText("Body")
        assertTrue(phone.shown().containsAll(listOf("Weight", "78.6", "kg", "Body Fat")))
        // Selecting Body hides metrics of other collections such as Steps.
        assertFalse("Steps" in phone.shown() || "Waist" in phone.shown())
    }

    @Test
    fun showsAMetricsHistoryAndDeletesAnEntry() {
        val phone = dataTab().clickText("Activity").clickText("Steps")
        phone.activity<MetricActivity>()
        assertTrue(phone.shown().containsAll(listOf("Steps", "10240", "7480", "9120")))
        val chart = phone.find("chart") as LineChart
        // The chart's entries end with 10240, the value the list shows for Steps, so the plot runs
        // in date order and not in list order.
        assertEquals(listOf(9120f, 7480f, 10240f), chart.data.dataSets.single().entries.map { it.y })

        // Opens the 7480 entry and removes it, leaving the other two values.
        phone.tapRow("7480").click("remove")
        assertFalse("7480" in phone.shown())
        assertTrue(phone.shown().containsAll(listOf("10240", "9120")))
    }

    @Test
    fun addsAnEntryToAMetric() {
        val phone = dataTab().clickText("Body").clickText("Weight").click("action")
        phone.activity<AddMetricActivity>()
        phone.type("itemContent", "77.9").click("submit")

        phone.activity<MetricActivity>()
        // The new entry carries today's date in MM/dd/yy (US locale), and zipWithNext checks that
        // the date is shown directly before the value.
        val today = SimpleDateFormat("MM/dd/yy", Locale.US).format(Date())
        assertTrue(today to "77.9" in phone.shown().zipWithNext())
    }

    @Test
    fun refusesAnEmptyOrNonNumericValueAndShowsTheUnit() {
        val phone = dataTab().clickText("Body Fat").click("action")
        assertTrue("%" in phone.shown())
        // Each call replaces the field's text and reads the submit state, so a comma decimal is
        // refused while the dot form is accepted.
        fun submitEnabled(value: String) = phone.type("itemContent", value).find("submit").isEnabled

        assertFalse(submitEnabled(""))
        assertFalse(submitEnabled("abc"))
        assertFalse(submitEnabled("21,5"))
        assertTrue(submitEnabled("21.5"))
    }

    @Test
    fun listsThePhotoAlbums() {
        val phone = dataTab().clickText("Photos")
        // At least one of the three albums shows a count of 0 photos.
        assertTrue(phone.shown().containsAll(listOf("Front", "Side", "Back", "0 photos")))
        assertFalse("Weight" in phone.shown())
    }

    @Test
    fun addsAProgressPhotoFromTheGallery() {
        val phone = dataTab().clickText("Photos").clickText("Side").click("action").clickText("Gallery")
        // The gallery choice must produce a GET_CONTENT intent, the latest in phone.outside.
        val pick = phone.outside.last()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)

        // The gallery hands back a content URI of the chosen picture, here one a file provider serves.
        val context = RuntimeEnvironment.getApplication()
        // A real 60 by 80 JPEG is written so the app can decode what it receives, and the provider
        // uses the package name as its authority.
        val file = File(context.cacheDir, "gallery/side.jpg").apply { parentFile!!.mkdirs() }
        ImageIO.write(BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg", file)
        val picture = FileProvider.getUriForFile(context, context.packageName, file)
        // The result is delivered to AlbumActivity for the same pick intent that opened the
        // gallery, and settle lets the app react to it.
        shadowOf(phone.activity<AlbumActivity>()).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))
        phone.settle()

        phone.activity<AddPhotoMetricActivity>()
        phone.click("submit")
        phone.activity<AlbumActivity>()
        phone.back()
        // Side shows 2 photos after one addition, so it held one before.
        assertTrue(phone.shown().containsAll(listOf("Side", "2 photos")))
    }

    @Test
    fun browsesComparesAndDeletesAPhoto() {
        val phone = dataTab().clickText("Photos").clickText("Front").click("photoItem")
        phone.activity<PhotoBrowseActivity>()
        // The title of the photo that opens first, kept to compare against later titles.
        val newest = phone.find("toolbarTitle").let { (it as TextView).text.toString() }

        phone.click("buttonCompare")
        phone.activity<PhotoCompareActivity>()
        val compared = listOf("toolbarTitleTop", "toolbarTitleBottom").map { (phone.find(it) as TextView).text.toString() }
        // Compare shows two different photos, and the top one is the photo that was being browsed.
        assertTrue(compared[0] != compared[1] && newest.startsWith(compared[0]))

        phone.back().click("btnDelete").click("buttonPositive")
        val remaining = (phone.find("toolbarTitle") as TextView).text.toString()
        // After the delete, the browser shows the other photo, the one that was at the bottom in
        // compare.
        assertTrue(remaining != newest && remaining.startsWith(compared[1]))
        phone.back().back()
        assertTrue(phone.shown().containsAll(listOf("Front", "1 photo")))
    }
}
