/*
 * Drives the Resources screens as the logged-in client, checking lists, viewers and favourites
 * against what the backend serves, and then calls the data operations and the attachment opener
 * directly. Each UI test starts at resources(), which logs in through JobTest.logIn and taps You
 * and then Resources. It moves between lists with open() and reads them with labels(). The
 * request-type test builds its own RemoteHttpClient through http(), which must fetch a bearer
 * token before any operation can run. The opener test needs no backend, because a recording
 * FileOpener shows which viewer each URL picks.
 */
package com.norbevia.app.presentation.resource

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.github.kittinunf.fuel.core.FuelManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.norbevia.app.data.api.dto.model.ResourcesFolderResultDTO
import com.norbevia.app.data.api.http.RemoteHttpClient
import com.norbevia.app.data.api.mapper.ResourcesFolderListMapper
import com.norbevia.app.data.operation.resource.GetResourceList
import com.norbevia.app.data.operation.resource.GetResourcesFolder
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.logic.opener.AttachmentOpener
import com.norbevia.app.domain.logic.opener.FileOpener
import com.norbevia.app.domain.structure.model.Attachment
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import com.norbevia.app.domain.structure.request.GetResourceListRequest.Type
import com.norbevia.app.presentation.front.activity.ResourceDisplayActivity
import com.norbevia.app.presentation.front.activity.StreamVideoActivity
import com.norbevia.app.presentation.front.activity.WorkoutActivity
import com.norbevia.app.presentation.front.activity.viewer.ImageViewerActivity
import com.norbevia.app.presentation.front.activity.viewer.PDFViewerActivity
import com.norbevia.app.presentation.front.activity.viewer.VideoViewerActivity
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/**
 * Resources and lessons from the You menu, their attachments and videos; then the request
 * types, the folder mapper and the opener's choice of viewer.
 */
class ResourcesTest : JobTest() {

    /**
     * Every list opens from the category screen, so each back() returns there before the next
     * open() on the same Phone.
     */
    @Test
    fun browsesEachResourceListFromTheYouMenu() {
        val phone = resources()
        // containsAll ignores order and any other texts on screen, so only the presence of the
        // seven categories is checked.
        assertTrue(phone.texts().containsAll(listOf("Nutrition guides", "Mobility", "Personal Docs", "Lessons",
            "Favorite lessons", "Past workouts", "Saved workouts")))

        assertEquals(listOf("Initial assessment"), phone.open("Personal Docs").labels())
        assertEquals(listOf("Building habits", "Protein basics", "Sleep and recovery"), phone.back().open("Lessons").labels())
        assertTrue("Protein basics" in phone.back().open("Favorite lessons").labels())
        // Only the count of past workouts is checked, not their titles.
        assertEquals(6, phone.back().open("Past workouts").labels().size)
        // The expected list holds the same title twice, and list equality counts both order and
        // duplicates.
        assertEquals(listOf("Upper Body Strength", "Upper Body Strength"), phone.back().open("Saved workouts").labels())
    }

    @Test
    fun opensAFolderAndItsFileAndAWorkout() {
        val phone = resources().open("Nutrition guides")
        assertEquals(listOf("Grocery list", "Meal plan template"), phone.labels())

        // The wait ends only when the PDF viewer is on top and shows its "action" view, not merely
        // when the row is tapped.
        phone.clickText("Grocery list").until { top is PDFViewerActivity && has("action") }
        // The viewer's file lands in the cache's pdf directory, and single() fails on zero files
        // or on more than one.
        val pdf = File(RuntimeEnvironment.getApplication().cacheDir, "pdf").listFiles()!!.single()
        // A PDF body begins with %PDF, so this tells a real document apart from an error body
        // saved under the same name.
        assertEquals("%PDF", pdf.readText().take(4))

        // The first back() leaves the viewer and the second leaves the folder, returning to the
        // category screen.
        phone.back().back().open("Past workouts").clickText("Conditioning Circuit").until { top is WorkoutActivity }
        // Exercise names arrive after WorkoutActivity is on top, so the test waits for the name
        // before reading texts().
        assertTrue("Kettlebell Swing" in phone.until { "Kettlebell Swing" in texts() }.texts())
    }

    @Test
    fun readsALessonAndMarksItFavourite() {
        val phone = resources().open("Lessons").clickText("Sleep and recovery").until { top is ResourceDisplayActivity }
        // The lesson body reaches the "webview" through loadDataWithBaseURL, and its shadow keeps
        // the last call. The test polls until that call is non-null, then reads its data string.
        val page = phone.until { web(this).lastLoadDataWithBaseURL != null }.let(::web).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("Most of your progress happens while you sleep."))

        // The wait reads the activity's own request object and ends once isFavorite is true.
        phone.click("action").until { activity<ResourceDisplayActivity>().request.isFavorite == true }
        assertTrue("Sleep and recovery" in phone.back().back().open("Favorite lessons").labels())
    }

    @Test
    fun viewsAnImageAndSharesItsSavedCopyThenPlaysAVideo() {
        val phone = resources().open("Mobility").clickText("Couch stretch").until { top is ImageViewerActivity }
        // A chooser is not one of the app's activities, so Phone records it in outside instead of
        // starting it.
        phone.click("action").until { outside.any { i -> i.action == Intent.ACTION_CHOOSER } }
        // The chooser wraps the real share intent in EXTRA_INTENT, and the last entry in outside
        // is the one just asked for.
        val shared = phone.outside.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/jpg", shared.type)
        // The shared URI's last path segment is taken as a file name directly under cacheDir, and
        // a non-zero length shows the image was written before sharing.
        val saved = File(RuntimeEnvironment.getApplication().cacheDir, shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment!!)
        assertTrue(saved.length() > 0)

        phone.back().clickText("Hip mobility follow-along").until { top is VideoViewerActivity }
        val player = (phone.find("videoView") as PlayerView).player!!
        // A 2-second clip may already have ended by the time the poll looks, so both READY and
        // ENDED count.
        phone.until { player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED }
        assertEquals(2000L, player.duration)
        // The player's URI points at the backend's files path, not at a local copy.
        assertEquals(backend.baseUrl() + "/files/seed/hip-mobility-follow-along.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun streamsALinkedVideoInItsEmbedPlayer() {
        val phone = resources().open("Mobility").clickText("Shoulder warm-up").until { top is StreamVideoActivity }
        // A linked video is shown by loading its embed URL into the "videoPlayer" WebView, which
        // the shadow's lastLoadedUrl records.
        assertEquals("https://www.youtube.com/embed/shoulder-warm-up", shadowOf(phone.find("videoPlayer") as WebView).lastLoadedUrl)
    }

    @Test
    fun eachRequestTypeReadsItsListAndCoachFoldersMapByIdAndTitle() {
        val client = http("client@norbevia.example", "Client-Pass-1")
        // Each call asks for one request type for the same user and organization and takes the
        // first emission. The !! on items fails if the response carries none.
        fun list(type: Type) = GetResourceList(client)(GetResourceListRequest(type, user_id = "2", organizationId = 1)).blockingFirst().items!!

        assertEquals(listOf("Warm-up guide.pdf", "Gym etiquette.pdf"), list(Type.OTHER).map { it.title })
        // Folder results nest their files in each item's list, the same titles the Nutrition
        // guides screen shows.
        val folders = list(Type.FOLDERS_RESOURCE)
        assertEquals(listOf("Nutrition guides", "Mobility"), folders.map { it.title })
        assertEquals(listOf("Grocery list", "Meal plan template"), folders[0].list!!.map { it.title })
        // Personal resources come back as exactly one folder, and single() fails otherwise.
        assertEquals(listOf("Initial assessment"), list(Type.PERSONAL_RESOURCES).single().list!!.map { it.title })
        // Only absence is checked here, so other favourite lessons may exist.
        assertFalse("Building habits" in list(Type.LESSONS_FAVORITE).map { it.title })
        assertEquals(2, list(Type.FAVORITE_WORKOUTS).size)

        // The coach's folder list; a client is refused and gets an empty list, as does a null result.
        assertEquals(listOf(1 to "Nutrition guides", 2 to "Mobility"),
            GetResourcesFolder(http("coach@norbevia.example", "Coach-Pass-1"))(Unit).blockingFirst().resources.map { it.id to it.title })
        assertTrue(GetResourcesFolder(client)(Unit).blockingFirst().resources.isEmpty())
        assertTrue(ResourcesFolderResultDTO(null).map(ResourcesFolderListMapper()).resources.isEmpty())
    }

    @Test
    fun theOpenerPicksTheViewerByFileTypeAndTheListByContentType() {
        val opened = mutableListOf<String>()
        // Each FileOpener method appends its kind, so opened records the viewer chosen for each
        // URL in call order.
        val opener = AttachmentOpener(object : FileOpener {
            override fun openPDF(name: String, url: String) { opened += "pdf" }
            override fun openImage(name: String, url: String) { opened += "image" }
            override fun openVideo(name: String, url: String) { opened += "video" }
            override fun openDownload(url: String) { opened += "download" }
        })
        // The cases cover an upper-case extension followed by a query string (an image), a PDF on
        // an external https host (a download rather than the PDF viewer), and an unknown extension
        // (a download).
        listOf("a/photo.PNG?size=2", "b.mp4", "c.pdf", "https://www.dropbox.com/s/c.pdf", "d.docx")
            .forEach { opener.open(Attachment(name = "x", url = it)) }
        assertEquals(listOf("image", "video", "pdf", "download", "download"), opened)

        fun item(url: String?) = ResourceList.Item(id = "1", title = null, attachmentUrl = url)
        // Upper-case MP4 maps to Video, a short video-host link to Stream, jpeg to Photo, txt to
        // Document, another https page to Link, and a null URL to null.
        assertEquals(
            listOf(ResourceList.ResourceType.Video, ResourceList.ResourceType.Stream, ResourceList.ResourceType.Photo,
                ResourceList.ResourceType.Document, ResourceList.ResourceType.Link, null),
            listOf("v.MP4", "https://youtu.be/x", "p.jpeg", "n.txt", "https://example.com", null).map { item(it).contentType() }
        )
        // Video files, video-host links and plain links are tiles, while a PDF is not.
        assertEquals(listOf(true, true, false, true), listOf("v.mp4", "https://vimeo.com/1", "f.pdf", "https://example.com").map { item(it).isTileContent })
    }

    /**
     * "Personal Docs" on screen marks the category list as loaded.
     */
    private fun resources(): Phone = logIn().clickText("You").clickText("Resources").until { "Personal Docs" in texts() }

    /**
     * The wait ends once the tapped title is on screen among more than two texts. The extra 300 ms
     * lets late rows arrive before labels() reads them.
     */
    private fun Phone.open(title: String) = clickText(title).until { texts().size > 2 && title in texts() }.wait(300)

    /** The rows' titles of the list on top. */
    private fun Phone.labels() = screen().lines().map { it.trim() }.filter { it.startsWith("itemLabel: ") }.map { it.removePrefix("itemLabel: ") }

    /**
     * Gives the shadow of the "webview" view, which records what the page loaded.
     */
    private fun web(phone: Phone) = shadowOf(phone.find("webview") as WebView)


    /** The app's HTTP client for [email], with a token the stand-in issued. */
    private fun http(email: String, password: String): RemoteHttpClient {
        // A password grant with Basic client credentials is posted to the token endpoint. Only the
        // email's @ is percent-encoded, so the password must hold no form-reserved characters.
        val token = (URL(backend.apiUrl().trimEnd('/') + "/oauth/token").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("trusted-app:secret".toByteArray()))
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("grant_type=password&username=${email.replace("@", "%40")}&password=$password".toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject.get("access_token").asString
        }
        // Every request through this FuelManager goes to the API URL with the bearer token, so
        // operations built on it act as that user.
        return RemoteHttpClient(FuelManager().apply {
            basePath = backend.apiUrl()
            baseHeaders = mapOf("Authorization" to "Bearer $token")
        }, Gson())
    }
}
