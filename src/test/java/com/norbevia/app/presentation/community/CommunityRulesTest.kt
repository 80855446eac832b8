/*
 * Tests the rules beneath the community screens directly, without going through the UI: mapping of
 * API posts, like counts, mention tokens and the link preview. The post helper builds one post as
 * JSON, and map wraps posts in a result array and runs CommunityPostsMapper for a viewer id, so
 * ownership and likes are judged from that viewer's side. The link-preview test serves a page from
 * a local HTTP server and polls the main looper until the preview is shown.
 */
package com.norbevia.app.presentation.community

import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.norbevia.app.data.api.dto.model.CommunityPostListDTO
import com.norbevia.app.data.api.mapper.CommunityPostsMapper
import com.norbevia.app.databinding.UrlPreviewBinding
import com.norbevia.app.domain.structure.model.CommunityPostsList
import com.sun.net.httpserver.HttpServer
import android.os.Looper
import java.net.InetSocketAddress
import org.robolectric.Shadows.shadowOf
import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.presentation.logic.manager.CommunityLikesManager
import com.norbevia.app.presentation.logic.manager.CommunityResourcesManager
import com.norbevia.app.presentation.logic.manager.MentionTokenHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.norbevia.app.start.Phone

/**
 * The rules under the community jobs: how posts and comments map from the API, how likes are
 * counted, how @mentions become tokens and ids, and the link preview of a post.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityRulesTest {

    /**
     * Every post is in community 1 with two likes and display name "U" plus the user id; extra is
     * spliced in before the closing brace, so it must begin with a comma.
     */
    private fun post(id: Int, user: Int, text: String, at: String, extra: String = "") =
        """{"id":$id,"community_id":1,"user_id":$user,"description":"$text","created_at":"$at","updated_at":"$at","likes_count":2,
           "post_count":0,"pinned":false,"isPost":true,"user":{"id":$user,"display_name":"U$user","get_avatar_url":""}$extra}"""

    @Test
    fun postsMapWithTheirCommentsOldestFirstAndTheViewersLikeAndLinks() {
        // Viewer 2 wrote post 1, so it is owned, and user_likes marks it liked with like id 51.
        val top = map(2, post(1, 2, "Read this", "2026-01-01", ""","user_likes":{"id":51},
            "community_posts_summary":[${post(3, 1, "later", "2026-01-03")},${post(2, 3, "earlier", "2026-01-02")}]""")).items!!.single()
        assertTrue(top.isOwner && top.liked && top.isPost)
        assertEquals(51, top.likeInfo!!.id)
        // The summary lists id 3 before id 2, yet the mapped comments come back as "earlier" then
        // "later".
        assertEquals(listOf("earlier", "later"), top.comments!!.map { it.description })
        // Comments never count as posts, and neither comment was written by viewer 2.
        assertFalse(top.comments!!.any { it.isPost || it.isOwner })

        // The whole thread (community_posts) comes flat: the post, then its comments.
        val flat = map(3, post(1, 2, "p", "2026-01-01", ""","community_posts":[${post(2, 3, "c", "2026-01-02")}]"""))
        // The thread flattens to the post, then its comment, and viewer 3 owns that comment.
        assertEquals(listOf(1 to true, 2 to false), flat.items!!.map { it.id to it.isPost })
        assertTrue(flat.items!![1].isOwner)

        // Links are taken from their own first letter, and only a bare one gets a scheme.
        assertEquals(listOf("https://www.example.com/pr-video", "http://a.example/b"),
            map(2, post(4, 2, "Watch www.example.com/pr-video and http://a.example/b", "2026-01-04")).items!!.single().urlContent)
    }

    @Test
    fun likesCountUpAndDownButNeverBelowZero() {
        with(CommunityLikesManager()) {
            // With a count of 3, liking gives 4 and unliking gives 2; unliking at 0 stays 0.
            assertEquals(listOf(4, 2, 0), listOf(formatLikes(true, 3), formatLikes(false, 3), formatLikes(false, 0)))
            // Only a count of 1 takes the singular "like".
            assertEquals(listOf("0 likes", "1 like", "2 likes"), listOf(0, 1, 2).map { formmatLikeNummber(it) })
        }
    }

    @Test
    fun mentionsBecomeUidTokensSplitIntoMembersAndCoaches() {
        val handler = MentionsHandler()
        // Each member's full name becomes @[uid=id], the outer spaces are trimmed, and @Community
        // stays as text.
        val text = handler.processMentions(listOf(UserMention(3, "Jordan Lee"), UserMention(1, "Maya Lind")), " Thanks Jordan Lee and Maya Lind @Community ")
        assertEquals("Thanks @[uid=3] and @[uid=1] @Community", text)
        // Ids in the second list (1 here) are left out of the member ids and returned by the coach
        // extraction; a null list there gives null.
        assertEquals(listOf(3), handler.extractMentionIds(text, listOf(1)))
        assertEquals(listOf(1), handler.extractCoachMentionIds(text, listOf(1)))
        assertNull(handler.extractCoachMentionIds(text, null))
        assertTrue(handler.hasCommunityMention(text))
        // A uid that matches no known user renders as @UnknownUser.
        assertTrue(handler.handleMentions("Hi @[uid=9]", emptyList(), null).contains("@UnknownUser"))

        // Only "@" words are looked up, by any part of the name.
        val found = mutableListOf<Pair<List<String>?, Boolean>>()
        // The callback records each list of suggested names and whether the suggestions are shown.
        val tokens = MentionTokenHandler(null, null) { items, shown -> found += items?.map { it.name } to shown }
        tokens.setup(listOf(CommunityUser(3, "Jordan Lee", "", isInCommunity = true), CommunityUser(1, "Maya Lind", "")))
        // "@lee" matches only the member whose name contains "Lee", and the list is shown.
        tokens.onQueryReceived(QueryToken("@lee", '@'))
        // A query without '@' yields an empty list that is not shown.
        tokens.onQueryReceived(QueryToken("lee"))
        assertEquals(listOf(listOf("Jordan Lee") to true, emptyList<String>() to false), found)
    }

    @Test
    fun aLinkInAPostShowsThePagesPreview() {
        // Port 0 lets the system pick a free port, read back through page.address.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A response length of 0 makes the JDK server send the body chunked, of whatever
            // length.
            createContext("/pr") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write(
                "<html><head><title>t</title><meta property=\"og:title\" content=\"Deadlift PR\"></head></html>".toByteArray()) } }
            start()
        }
        try {
            val link = "http://127.0.0.1:${page.address.port}/pr"
            // Replaces the links parsed from the text with the local server's address.
            val post = map(2, post(1, 2, "PR video", "2026-01-01")).items!!.single().apply { urlContent = listOf("\"$link\"") }

            Phone() // the app's process: its content providers (Picasso's) are installed
            val context = RuntimeEnvironment.getApplication()
            val preview = UrlPreviewBinding.inflate(LayoutInflater.from(context))
            // Starting hidden makes VISIBLE the sign that the preview has been filled.
            preview.root.visibility = View.GONE
            CommunityResourcesManager(context).formatRichLinks(post, preview.root, preview, preview.root)
            // Polls up to 400 times 25 ms, about 10 s, idling the main looper so posted callbacks
            // can run.
            repeat(400) { if (preview.root.visibility != View.VISIBLE) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
            // The title comes from the og:title meta tag, not from the title element, and the site
            // shown is the host.
            assertEquals(listOf("Deadlift PR", "127.0.0.1"), listOf(preview.title.text.toString(), preview.site.text.toString()))
        } finally {
            page.stop(0)
        }
    }

    /**
     * Gson parses the wrapped array into the DTO, and the mapper converts it for the given viewer.
     */
    private fun map(viewer: Int, vararg posts: String): CommunityPostsList =
        with(CommunityPostsMapper(viewer)) { Gson().fromJson("""{"result":[${posts.joinToString(",")}]}""", CommunityPostListDTO::class.java).map() }
}
