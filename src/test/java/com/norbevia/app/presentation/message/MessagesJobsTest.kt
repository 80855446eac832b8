/*
 * Exercises the Messages tab and the code beneath it. The UI tests log in, open the chat and drive
 * paging, sending, reactions, GIFs and the notifications reminder. They then check what the
 * backend stored: sent() keeps the client's new messages in thread 7 and reactions() the client's
 * reactions on message 3. The socket tests follow live delivery over ActionCable, including after
 * dropped connections and with a wrong token. One test maps a MessageListDTO directly to check how
 * messages split into items and which paging fields are kept.
 */
package com.norbevia.app.presentation.message

import android.app.Activity
import android.app.NotificationManager
import androidx.fragment.app.FragmentActivity
import com.norbevia.app.presentation.front.fragment.RemindNotificationDialogFragment
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import com.google.gson.JsonObject
import com.norbevia.app.data.api.dto.model.MessageListDTO
import com.norbevia.app.data.api.mapper.MessageListMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.domain.structure.request.GetPageRequest
import com.norbevia.app.domain.presentation.socket.SocketPresenter
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.torratec.actioncable.client.kotlin.ActionCable
import com.torratec.actioncable.client.kotlin.Channel
import com.torratec.actioncable.client.kotlin.Consumer
import java.io.File
import java.net.URI
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The Messages tab against the stand-in backend: the chat with the coach (paging back, text and
 * photo messages), reactions, GIFs, the notifications-off reminder and live messages over the
 * cable socket.
 */
class MessagesJobsTest : JobTest() {

    @Test
    fun theChatPagesBackAndSendsTextAndAPhotoWhoseUploadIsRetried() {
        val phone = messages()
        // Each round scrolls up one step and checks for the oldest text, so earlier pages load
        // until it appears.
        phone.until { scroll(-1); OLDEST in texts() }
        assertTrue(OLDEST in phone.texts())
        // Page 2 was the last: scrolling on asks for no more.
        val asked = backend.requests().count { "get_messages" in it }
        phone.scroll(-1)
        // One more scroll must not add a get_messages request.
        assertEquals(asked, backend.requests().count { "get_messages" in it })

        phone.type("inputMessage", "Legs feel better today").click("buttonSend").until { "Legs feel better today" in texts() }
        assertTrue("Legs feel better today" in phone.texts())

        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "squat.png").apply {
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The stand-in is down while the photo uploads: the retry sheet shows, and trying again sends it.
        backend.down()
        try {
            // The picker is answered with a file URI to the PNG while the backend is down, so the
            // upload fails and tryAgain appears; finally restores the backend even if the wait
            // fails.
            phone.click("buttonCollapse").click("buttonPhoto").click("imagePickerGallery").answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                .until { has("tryAgain") }
        } finally { backend.up() }
        // Only after the retry does an IMAGE message reach the thread.
        phone.click("tryAgain").until { sent().any { it["type"].asString == "IMAGE" } }

        assertEquals(listOf("TEXT", "IMAGE"), sent().takeLast(2).map { it["type"].asString })
        // The last two own messages are the text and then the image, and the image carries an
        // attachment URL, so its upload went through.
        assertTrue(!sent().last()["attachmentUrl"].isJsonNull)
    }

    @Test
    fun aVoiceMessageIsRecordedAndSent() {
        // Grants the recording permission, records for about 2.5 seconds, then stops and sends.
        messages().click("buttonMic").permissions(true).wait(2500).click("button_stop").click("buttonSendA")
            .until { sent().any { it["type"].asString == "AUDIO" } }
        val audio = sent().single { it["type"].asString == "AUDIO" }
        assertTrue(audio.toString(), audio["duration"].asInt >= 1)
        // The uploaded file is the recording: a WAV of 44.1 kHz stereo 8-bit PCM, over a second of it.
        val wav = ByteBuffer.wrap(URL(audio["attachmentUrl"].asString).readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        // In the standard WAV header, offset 22 holds the channel count, 24 the sample rate and 34
        // the bits per sample.
        assertEquals(listOf(2, 44100, 8), listOf(wav.getShort(22).toInt(), wav.getInt(24), wav.getShort(34).toInt()))
        // Offset 40 is the data size, which must equal the file minus its 44-byte header; 88200
        // bytes is 44100 samples × 2 channels × 1 byte, one second.
        assertTrue(wav.getInt(40) >= 88200 && wav.getInt(40) == wav.capacity() - 44)
    }

    @Test
    fun aReactionIsAddedChangedAndRemoved() {
        val phone = messages()
        // Holding the coach's message opens the emoji choice, and the reaction is stored by name,
        // here muscle.
        phone.hold(COACH_TEXT).click("emojiMuscle").until { reactions().isNotEmpty() }
        assertEquals(listOf("muscle"), reactions())
        // One reaction a person: another emoji replaces it, the same one takes it back.
        phone.hold(COACH_TEXT).click("emojiFire").until { reactions() == listOf("fire") }
        assertEquals(listOf("fire"), reactions())
        // The chosen reaction appears on the message as its glyph.
        assertTrue("🔥" in phone.texts())
        phone.hold(COACH_TEXT).click("emojiFire").until { reactions().isEmpty() }
        assertEquals(emptyList<String>(), reactions())

        // The reactions sheet removes one's own reaction too.
        phone.hold(COACH_TEXT).click("emojiHeart").until { "❤️" in texts() }.clickText("❤️").click("remove")
            .until { reactions().isEmpty() }
        assertEquals(emptyList<String>(), reactions())
    }

    @Test
    fun aPickedGifIsSent() {
        messages().click("buttonGif").until { has("llGifItemParent") }.click("llGifItemParent").until { sent().any { it["type"].asString == "GIF" } }
        // The stored gif_url must end in a lower-case, hyphenated file name under /files/gifs/.
        assertTrue(sent().single { it["type"].asString == "GIF" }["gif_url"].asString.matches(Regex(".*/files/gifs/[a-z-]+\\.gif")))
    }

    @Test
    fun theReminderOpensTheNotificationSettingsWhenNotificationsAreOff() {
        val phone = logIn()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The chat shows it only outside the client app (isClient() is always true here), so it is shown as the chat would.
        RemindNotificationDialogFragment.newInstance().show((phone.clickText("Messages").top as FragmentActivity).supportFragmentManager, "dialog")
        // The button's intent must target the app notification settings and name this package.
        phone.settle().click("notificationSettings")
        val settings = phone.outside.last()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(RuntimeEnvironment.getApplication().packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun aMessageTheCoachSendsAppearsLiveAndAfterTheSocketDrops() {
        val phone = messages()
        // Loads are counted before the live part, so the final check shows messages came over the
        // socket rather than by reloading.
        val loads = backend.requests().count { "get_messages" in it }
        // A subscription beside the app's, on its consumer, tells when the server has confirmed them.
        val confirmations = LinkedBlockingQueue<Unit>()
        SocketPresenter.consumer.subscriptions.create(Channel("ConversationChannel")) { onConnected = { confirmations += Unit } }
        // Waits up to 10 seconds for the first confirmation before the coach sends.
        assertTrue(confirmations.poll(10, TimeUnit.SECONDS) != null)
        backend.sendMessage("coach@norbevia.example", "client@norbevia.example", "See you Thursday")
        phone.until { "See you Thursday" in texts() }
        assertTrue("See you Thursday" in phone.texts())

        backend.dropCableConnections()
        // The consumer reconnects after the drop, and the second confirmation shows it is
        // subscribed again before the next message is sent.
        assertTrue(confirmations.poll(10, TimeUnit.SECONDS) != null)
        backend.sendMessage("coach@norbevia.example", "client@norbevia.example", "Bring your belt")
        phone.until { "Bring your belt" in texts() }
        assertTrue("Bring your belt" in phone.texts())
        // Nothing was reloaded.
        assertEquals(loads, backend.requests().count { "get_messages" in it })
    }

    @Test
    fun aMessageMapsToOneItemPerContentAndThePageKeepsTheRequestedNumbers() {
        fun message(id: String, sender: String, type: String, body: String?, url: String? = null, likes: List<MessageListDTO.ReactionDTO>? = null) =
            MessageListDTO.MessageDTO(id, body, "2026-12-0${id}T10:00:00.000Z", "7", sender, type, url, 3, null, likes)
        val dto = MessageListDTO("2", MessageListDTO.MessagesDTO(listOf(
            message("3", "1", "AUDIO", null, "https://x/a.wav"),
            message("2", "2", "FILE", "Plan attached", "https://x/files/plan.pdf", listOf(MessageListDTO.ReactionDTO(61, 2, "fire", "", "", 1))),
            message("1", "1", "TEXT", "  "))),
            listOf(MessageListDTO.ParticipantDTO("1", "\"a.png\"", "Maya", "Lind", "COACH"), MessageListDTO.ParticipantDTO("2", "b.png", "Sam", "Rivera", "CLIENT")),
            first = false, last = true)

        // The page number and size come from the request, 2 and 30, not from the DTO.
        val page = dto.map(MessageListMapper(GetPageRequest(GetMessageListRequest.Client, 2, 30)))
        assertEquals(listOf(2, 30), listOf(page.pageNumber, page.pageSize))
        assertTrue(page.isLast && !page.isFirst)
        // A blank text gives no item; a file with a text gives two, both with the message's reactions.
        assertEquals(listOf("2-content", "2-", "3-content"), page.content.items.map { it.id })
        // Items come in the order file, text, audio: message 2 gives its attachment and then its
        // text, and message 3 its audio.
        val (file, text, audio) = page.content.items
        // The file name is the URL's last segment, and the reaction's fields are reordered, so the
        // DTO's 2 and 1 swap places.
        assertEquals(MessageList.Content.Attachment("https://x/files/plan.pdf", "plan.pdf", listOf(MessageList.Reaction(61, "fire", 1, 2))), file.content)
        // With the client request, messages from the CLIENT participant are own, and the name
        // joins the first and last names with a space.
        assertTrue(file.isOwn && text.isOwn && !text.isCoach && text.name == "Sam Rivera")
        assertEquals(MessageList.Content.Audio("https://x/a.wav", 3, null), audio.content)
        // The coach's avatar loses its surrounding quotes, so "a.png" becomes a.png.
        assertTrue(!audio.isOwn && audio.isCoach && audio.avatarUrl == "a.png")
    }

    @Test
    fun theCableClientGetsOnlyItsOwnThreadAndNothingWithABadToken() {
        // The token comes from the logged-in MainActivity and is sent as the auth header.
        val token = logIn().activity<MainActivity>().getTokenInfo()
        val heard = LinkedBlockingQueue<String>()
        fun consumer(token: String) = ActionCable.createConsumer(URI(backend.cableUrl()),
            Consumer.Options().apply { connection.headers = mapOf("X-API-AUTH-TOKEN" to token); connection.reconnection = true })
        val own = consumer(token)
        val refused = consumer("no-such-token")
        // Three subscriptions: own with no parameters, own for conversation 8, and one with the
        // refused token; only the first may be confirmed.
        listOf(own to emptyMap(), own to mapOf("conversation_id" to "8"), refused to emptyMap<String, Any>()).forEach { (c, params) ->
            c.subscriptions.create(Channel("ConversationChannel", params)).apply {
                onConnected = { heard += "confirmed $params" }
                onReceived = { heard += (it as JsonObject)["body"].asString }
            }
        }
        own.connect()
        refused.connect()
        assertEquals("confirmed {}", heard.poll(10, TimeUnit.SECONDS))
        backend.sendMessage("coach@norbevia.example", "jordan@norbevia.example", "For Jordan")
        backend.sendMessage("coach@norbevia.example", "client@norbevia.example", "For Sam")
        // The Jordan message is not heard, so the first body received is Sam's.
        assertEquals("For Sam", heard.poll(10, TimeUnit.SECONDS))
        // A further 1.5 seconds must pass with nothing heard: no other confirmation and no other
        // message.
        assertNull(heard.poll(1500, TimeUnit.MILLISECONDS))
        own.disconnect()
    }

    private fun messages(): Phone = logIn().clickText("Messages").until { "Great job on yesterday's workout!" in texts() }

    /**
     * The client's (sender 2) messages in thread 7 with ids of 10000 or more.
     */
    private fun sent() = backend.items("messages", "chatThreadId", 7).filter { it["senderId"].asInt == 2 && it["id"].asInt >= 10000 }

    /**
     * Reaction names the client (user 2) has on message 3.
     */
    private fun reactions() = backend.items("reactions", "message_id", 3).filter { it["user_id"].asInt == 2 }.map { it["like_type"].asString }

    private companion object {
        const val OLDEST = "Intake notes: the goal is a 100 kg squat by spring."
        const val COACH_TEXT = "That's normal. Keep the weights moderate this week."
    }
}
