/*
 * Drives the community screens end to end: each test logs in, walks the UI on a Phone by clicking
 * texts or view ids, and then checks both what is on screen and what the backend stored
 * (backend.items) or was asked for (backend.requests). The private Phone extensions at the end
 * turn list scrolling, carousel swipes, taps and photo picking into direct view calls, each
 * followed by settle(), so the next assertion sees a settled main looper. Expectations such as
 * post ids 5, 6 and 7 and community ids 1 and 2 rest on the seeded data.
 */
package com.norbevia.app.presentation.community

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.norbevia.app.R
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.presentation.front.activity.AddCommunityActivity
import com.norbevia.app.presentation.front.activity.AddCommunityPostActivity
import com.norbevia.app.presentation.front.activity.CommunityActivity
import com.norbevia.app.presentation.front.activity.CommunityCommentsActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.ManageCommunityUsersActivity
import com.norbevia.app.presentation.front.activity.MentionsReactionsActivity
import com.norbevia.app.presentation.front.activity.ReportPostActivity
import com.norbevia.app.presentation.front.activity.viewer.ImageViewerActivity
import com.norbevia.app.presentation.front.activity.viewer.VideoViewerActivity
import com.norbevia.app.presentation.logic.notification.resolver.CommunityNotificationResolver
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Communities against the stand-in backend: the list, the feed, likes, posts with photos and
 * mentions, comments and replies, a post opened from a push or the inbox, reports, the likers sheet,
 * and the coach's community and member management.
 */
class CommunityJobsTest : JobTest() {

    /**
     * Opens the named community from the list and waits for its feed's recycler, so callers can
     * look for posts at once.
     */
    private fun community(title: String) = logIn().clickText("Communities").clickText(title).until { has("recycler") }

    @Test
    fun theListShowsTheClientsCommunitiesWithoutTheAddButton() {
        val phone = logIn().clickText("Communities")
        assertTrue(phone.texts().containsAll(listOf("Mentions and reactions", "Northwind Community", "3 members", "Strength Squad", "2 members")))
        // "action" is the add button's view id, and a button with no click listener cannot start
        // creating a community.
        assertFalse(phone.find("action").hasOnClickListeners())
    }

    @Test
    fun theFeedShowsPinnedPostsTheCarouselAndLoadsTheNextPage() {
        // Matches on the path prefix only, so the page number or other query parameters do not
        // affect the count.
        fun pages() = backend.requests().count { it.startsWith("GET /api/community/current-logged/get_community_posts_with_summary") }
        val phone = logIn().clickText("Communities")
        // Taken after the list opens and before the feed does, so only the feed's own page
        // requests are counted.
        val before = pages()
        phone.clickText("Strength Squad")
        // seek scrolls down until the post shows, which also brings the end of the short first
        // page into view.
        assertTrue(phone.screen(), phone.seek("Bench form check: two angles, the clip and the cue sheet.").texts().contains("Maya Lind"))
        // Reaching the end of the short first page asks for the next one.
        assertTrue(pages() - before >= 2)

        // The carousel pages through the post's two photos, its clip and its cue sheet; a tap opens the clip in the
        // video viewer, and the sheet, which the feed takes for an image like anything but a video, in the image viewer.
        repeat(2) { phone.until { page(it).findViewById<ImageView>(R.id.image).drawable is BitmapDrawable } }
        // The !! chain fails the test if the player or its media item is not set up yet, and the
        // URI must end with the clip's file name.
        assertTrue(phone.page(2).findViewById<PlayerView>(R.id.video_view).player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/bench-clip.mp4"))
        phone.tapCarousel().until { top is VideoViewerActivity }
        // Back returns to the feed, and the carousel is turned to the cue sheet before the second
        // tap.
        phone.back().page(3)
        phone.tapCarousel().until { top is ImageViewerActivity }
        assertTrue(phone.screen(), phone.back().top is CommunityActivity)

        // Pulling the feed down asks for its posts again and shows one posted meanwhile.
        backend.post("coach@norbevia.example", 2, "Deload week starts Monday.")
        // Counted after the new post is stored, so only a request made by the pull can raise it.
        val seen = pages()
        (phone.find("recycler") as RecyclerView).scrollBy(0, -100_000)
        phone.pull().until { "Deload week starts Monday." in texts() }
        assertTrue(pages() > seen)
        assertTrue(phone.screen(), "Deload week starts Monday." in phone.texts())
    }

    @Test
    fun aPostIsLikedAndUnlikedAndTheOwnPostEditedAndDeleted() {
        val phone = community("Strength Squad")
        // Post 5 has no like from this user to start with: the first tap adds one like row, the
        // second removes it.
        phone.inPost("This week's challenge: three strength sessions. Who's in?", "likeContainer")
        assertEquals(1, backend.items("likes", "community_post_id", 5).size)
        phone.inPost("This week's challenge: three strength sessions. Who's in?", "likeContainer")
        assertEquals(0, backend.items("likes", "community_post_id", 5).size)

        // Post 6 is the viewer's own, so its options menu offers edit.
        phone.inPost("Squat triple at 100 kg today.", "options").click("edit").until { top is AddCommunityPostActivity }
        phone.type("text_editor", "Squat triple at 105 kg today.").click("publish").until { top is CommunityActivity }
        // The edit keeps post id 6 and replaces its description.
        assertEquals("Squat triple at 105 kg today.", backend.items("posts", "id", 6).single()["description"].asString)

        // buttonPositive confirms the delete dialog, and the wait ends once the text has left the
        // feed.
        phone.inPost("Squat triple at 105 kg today.", "options").click("remove").click("buttonPositive")
            .until { "Squat triple at 105 kg today." !in texts() }
        assertTrue(backend.items("posts", "id", 6).isEmpty())
    }

    @Test
    fun aPostWithAPhotoAndAMentionIsPublished() {
        val phone = community("Northwind Community").click("addPost")
        // Typing "@Jor" brings up the matching member, and clicking the suggestion turns the query
        // into a mention.
        phone.type("text_editor", "Deadlift day with @Jor").clickText("Jordan Lee")
        // One item in the photo list means the upload has finished, which is why the progress
        // container is then expected to be gone.
        phone.pickPhoto().until { (find("recycler") as RecyclerView).adapter!!.itemCount == 1 }
        assertFalse(phone.has("upload_progress_container"))
        phone.click("publish").until { top is CommunityActivity }

        val post = backend.items("posts", "community_id", 1).last()
        // The mention is stored as an @[uid=3] token, and the same id 3 is sent in
        // mentioned_members_ids.
        assertEquals("Deadlift day with @[uid=3]", post["description"].asString)
        assertEquals(listOf(3), post["mentioned_members_ids"].asJsonArray.map { it.asInt })
        assertTrue(post["image_urls"].asJsonArray.single().asString.contains("/files/organization_communities/"))
    }

    @Test
    fun aPhotoWhoseUploadFailedIsSentAgainOnRetry() {
        val phone = community("Northwind Community").click("addPost").type("text_editor", "Grip work")
        // The stand-in is down while the photo uploads: the connection is refused and the retry sheet shows.
        backend.down()
        // The finally brings the backend back up even if the wait times out, so the later steps
        // and tests reach it.
        try { phone.pickPhoto().until { has("tryAgain") } } finally { backend.up() }
        // tryAgain sends the same photo again, and with the backend up the upload now lands in the
        // list.
        phone.click("tryAgain").until { (find("recycler") as RecyclerView).adapter!!.itemCount == 1 }
        phone.click("publish").until { top is CommunityActivity }
        assertTrue(backend.items("posts", "description", "Grip work").single()["image_urls"].asJsonArray.single().asString.contains("/files/organization_communities/"))
    }

    @Test
    fun aCommentAndAReplyToItAreSent() {
        // The first "Comment" on screen belongs to post 7, whose comments screen opens.
        val phone = community("Strength Squad").clickText("Comment")
        phone.type("inputMessage", "Count me in").click("buttonSend").until { "Count me in" in texts() }
        val comment = backend.items("posts", "description", "Count me in").single()
        // Comments are stored with the posts and point at their post through community_post_id.
        assertEquals(7, comment["community_post_id"].asInt)

        // A reply points at the comment's id, not at the post's.
        phone.clickText("Reply").type("inputMessage", "Me too").click("buttonSend").until { backend.items("posts", "description", "Me too").isNotEmpty() }
        assertEquals(comment["id"].asInt, backend.items("posts", "description", "Me too").single()["community_post_id"].asInt)
    }

    @Test
    fun aPushOpensThePostWithItsComments() {
        val phone = logIn()
        // The ids are given as Double, the type Gson gives to JSON numbers in an untyped map.
        val push = CommunityNotificationResolver(RuntimeEnvironment.getApplication()).resolve(mapOf("post_id" to 2.0,
            "community_id" to 1.0, "receiver_profile_id" to 2.0, "comment_id" to 4.0, "organization_id" to 1.0))
        // Both conditions are needed because the comments load after the screen opens.
        phone.start(push).until { top is CommunityCommentsActivity && "Great form on that last rep." in texts() }
        assertTrue(phone.screen(), phone.texts().containsAll(listOf("Congrats Jordan, well deserved!", "Great form on that last rep.")))
        // The opened screen takes its community from community_id 1 in the push data.
        assertEquals(1, phone.activity<CommunityCommentsActivity>().community!!.id)

        // A post of the second community opens under that community.
        phone.start(CommunityNotificationResolver(RuntimeEnvironment.getApplication()).resolve(mapOf("post_id" to 5.0,
            "community_id" to 2.0, "receiver_profile_id" to 2.0, "organization_id" to 1.0)))
            .until { top is CommunityCommentsActivity && activity<CommunityCommentsActivity>().community?.id == 2 }
        // This push has no comment_id; the wait above also checks the community id, since the top
        // activity may still be the first comments screen.
        assertEquals(2, phone.activity<CommunityCommentsActivity>().community!!.id)
    }

    @Test
    fun theInboxListsMentionsAndOpensTheMentioningPost() {
        // The inbox row's text joins who acted, what they did and the community's title.
        val phone = logIn().clickText("Communities").clickText("Mentions and reactions")
        phone.activity<MentionsReactionsActivity>()
        assertTrue(phone.texts().contains("Jordan Lee mentioned you in a post Northwind Community"))
        phone.clickText("Jordan Lee mentioned you in a post Northwind Community").until { top is CommunityCommentsActivity }
        // seek scrolls the comments screen until the mentioning post's text is in view.
        assertTrue(phone.screen(), "Congrats Jordan, well deserved!" in phone.seek("Congrats Jordan, well deserved!").texts())
        phone.back().activity<MentionsReactionsActivity>()
    }

    @Test
    fun aReportNeedsAReason() {
        val phone = community("Northwind Community").inPost("Welcome to the Northwind community! Share your wins, big or small.", "options")
            .click("report")
        // The report button stays disabled until a reason is typed.
        assertFalse(phone.find("report").isEnabled)
        phone.type("postText", "Spam link").click("report").until { top !is ReportPostActivity }
        // The reason is stored as the report's comment, tied to post 1.
        assertEquals("Spam link", backend.items("reports", "community_post_id", 1).single()["comment"].asString)
    }

    @Test
    fun theLikersSheetNamesWhoLiked() {
        // "2 likes" is the like-count label, and clicking it opens the sheet of who liked the
        // post.
        val phone = community("Northwind Community").clickText("2 likes")
        assertTrue(phone.texts().containsAll(listOf("Jordan Lee", "Maya Lind")))
    }

    @Test
    fun theCoachCreatesACommunityManagesItsMembersAndDeletesIt() {
        val phone = coach()
        // open builds the intent for the given activity; submitting leaves the add screen once the
        // community is created.
        phone.start(open(AddCommunityActivity::class.java)).type("communityName", "Mobility Crew").click("submit")
            .until { top !is AddCommunityActivity }
        assertEquals(1, backend.items("communities", "title", "Mobility Crew").size)

        // The feed's add-members button opens the member list with the community (the coach's feed).
        val community = phone.clickText("Communities").clickText("Mobility Crew").activity<CommunityActivity>().community!!
        // Clicking a name in the member list toggles membership: this first click adds member 3
        // and the second removes them.
        phone.start(open(ManageCommunityUsersActivity::class.java, community)).clickText("Jordan Lee")
        fun members() = backend.items("communities", "title", "Mobility Crew").single()["members"].asJsonArray.map { it.asInt }
        assertEquals(listOf(3), members())
        phone.clickText("Jordan Lee")
        assertEquals(emptyList<Int>(), members())

        // Two backs return to the communities list, where the item's "more" menu offers remove,
        // confirmed by the dialog.
        phone.back().back().inItem("Mobility Crew", "more").click("remove").click("buttonPositive")
            .until { "Mobility Crew" !in texts() }
        assertTrue(backend.items("communities", "title", "Mobility Crew").isEmpty())
    }

    /**
     * Same as inItem, named for clicks inside a feed post.
     */
    private fun Phone.inPost(text: String, id: String) = inItem(text, id)

    /** Picks a photo for the post being written, as the gallery returns it. */
    private fun Phone.pickPhoto(): Phone {
        // The 40×40 PNG is written to the cache directory on every call, overwriting the previous
        // one.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "lift.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // answer hands the file URI back with RESULT_OK as the gallery's result.
        return click("addMorePhoto").click("imagePickerGallery").answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** Turns the carousel on screen to [page], as a finger swipes it, and returns that page. */
    private fun Phone.page(page: Int): View {
        // The ViewPager is the carousel's first child.
        val pager = (find("carousel") as ViewGroup).getChildAt(0) as ViewPager
        // false skips the smooth scroll, so the pager jumps straight to the page.
        pager.setCurrentItem(page, false)
        settle()
        // ViewPager lays its pages side by side, so the shown one has its left edge at scrollX;
        // with pages 1080 px wide, page 2 sits at 2160. first throws if no page matches.
        return (0 until pager.childCount).map(pager::getChildAt).first { it.left == pager.scrollX }
    }

    /** Taps the carousel on screen, as a finger does. */
    private fun Phone.tapCarousel(): Phone {
        val carousel = find("carousel")
        val time = SystemClock.uptimeMillis()
        // Down and up share a down time and are 50 ms apart, a press short enough to read as a tap
        // and not a long press.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            carousel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, it, carousel.width / 2f, carousel.height / 2f, 0))
        }
        return settle()
    }

    /** Scrolls the list on top down until [text] shows, as a finger would. */
    private fun Phone.seek(text: String): Phone = apply {
        // Waits until the list has at least one row, since scrolling an empty list does nothing.
        until { has("recycler") && (find("recycler") as RecyclerView).childCount > 0 }
        // At most ten scrolls of 600 px; scrolling stops once the text shows, and if it never
        // shows the caller's own assertion fails.
        repeat(10) { if (text !in texts()) { (find("recycler") as RecyclerView).scrollBy(0, 600); settle() } }
    }

    /** Clicks the view [id] of the list item that shows [text]. */
    private fun Phone.inItem(text: String, id: String): Phone {
        val list = find("recycler") as RecyclerView
        // Searches only rows attached to the list for a TextView whose text equals the given one
        // exactly.
        fun item() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> v.all().any { it is TextView && it.text.toString() == text } }
        // Scrolls half a screen at a time, at most ten times, until the item is attached.
        repeat(10) { if (item() == null) { list.scrollBy(0, list.height / 2); settle() } }
        // The !! fails the test if the item never came into view.
        val item = item()!!
        // The view id is resolved by name at run time, so any id in the app's resources can be
        // passed as a string.
        item.findViewById<View>(RuntimeEnvironment.getApplication().resources.getIdentifier(id, "id", RuntimeEnvironment.getApplication().packageName)).performClick()
        return settle()
    }

    /**
     * Lists the view and all of its descendants, depth first.
     */
    private fun View.all(): List<View> =
        if (this is android.view.ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    /** The seeded coach logged in as the coach app logs in (the same Login operation with its headers). */
    private fun coach(): Phone {
        val phone = logIn()
        // The client login first starts the app; logInCoach then switches to the coach's session
        // before the coach's main screen opens.
        logInCoach()
        return phone.start(open(MainActivity::class.java, UserType.COACH))
    }
}
