/*
 * Covers coach mode through Phone against the test backend: the client list by letter, search and
 * tag, and opening a client as an impersonated user and returning to the coach. It also covers the
 * compliance list, adding a client, assigning an action, the client dashboard and progress, the
 * inbox and chat, and client notes. Each test starts from coach(), which logs the coach in and
 * opens Main directly with the arguments the app passes, without the login screen. Steps are
 * followed by until() waits on the top activity or visible texts, and results are checked on
 * screen and in the backend's stored items.
 */
package com.norbevia.app.presentation.coach

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.norbevia.app.R
import com.norbevia.app.data.api.mapper.ClientComplianceMapper
import com.norbevia.app.data.operation.client.GetClient
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientListItem
import com.norbevia.app.domain.structure.request.GetClientRequest
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.domain.structure.request.LoginRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.AddNoteActivity
import com.norbevia.app.presentation.front.activity.ClientDisplayActivity
import com.norbevia.app.presentation.front.activity.CoachMessageListActivity
import com.norbevia.app.presentation.front.activity.CoachProgressActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.ManageClientTasksActivity
import com.norbevia.app.presentation.front.activity.NewClientActivity
import com.norbevia.app.presentation.front.fragment.ClientComplianceFragment
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/**
 * Coach mode against the stand-in backend. This build's log-in screen sends a coach to
 * the coach app, so the seeded coach logs in through the app's own Login operation with the headers
 * the coach app sends; then each screen is started the way the app's code starts it.
 */
class CoachJobsTest : JobTest() {

    @Test
    fun clientsByTagOpenOneAsThatClientAndTheTopBarGoesBackToTheCoach() {
        // Groups lists each tag with its clients.
        val phone = coach().clickText("Clients").clickText("Groups")
        assertTrue(phone.screen(), phone.texts().containsAll(listOf("Strength", "Weight loss", "Sam Rivera", "Jordan Lee")))

        // Tapping a client reopens Main as that client; its Notes tab shows that the switch
        // happened.
        phone.clickText("Sam Rivera").until { top is MainActivity && "Notes" in texts() }
        assertEquals(UserType.IMPERSONATED, phone.activity<MainActivity>().user)
        phone.clickText("Progress")
        // The toolbar title carries the client's name while impersonating.
        assertEquals("Sam Rivera", (phone.find("titleToolbar") as TextView).text.toString())

        // toolbarBack returns to the coach's Main, recognised by its Clients tab.
        phone.click("toolbarBack").until { top is MainActivity && "Clients" in texts() }
        assertEquals(UserType.COACH, phone.activity<MainActivity>().user)
    }

    @Test
    fun complianceListShowsEachLevelsClients() {
        val phone = coach()
        // Nothing in the app opens the compliance list yet (NavBarItemType.COMPLIANCE has no tab): hosted on Main.
        phone.activity<MainActivity>().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ClientComplianceFragment()).commitNow()
        // Compliance rows show their level as "N of M".
        val level = Regex("\\d+ of \\d+")
        phone.settle().until { texts().any(level::matches) }
        // The first such row belongs to the client checked next.
        val sam = phone.texts().first(level::matches)
        assertEquals("Sam Rivera", (phone.inRowOf(sam, "name") as TextView).text.toString())
        // The At risk filter hides that client's row.
        phone.clickText("At risk")
        assertFalse(phone.screen(), sam in phone.texts())

        // Under Low the same row appears again, and tapping it opens Main for client id 2.
        phone.clickText("Low").clickText(sam).until { top is MainActivity && "Notes" in texts() }
        assertEquals("2", phone.activity<MainActivity>().client?.id)
    }

    @Test
    fun addANewClientWhoCanThenLogIn() {
        val phone = coach().clickText("Clients").click("action").until { top is NewClientActivity && has("submit") }
        // Values go to the form's text rows top to bottom: first name, last name, email.
        phone.fill("Alex", "Moreno", "alex@norbevia.example")
        // The tag picker is ManageClientTasksActivity, listing tags to choose from.
        phone.clickText("Choose tag").until { top is ManageClientTasksActivity && "Online only" in texts() }
        phone.clickText("Online only").until { top is NewClientActivity && "Online only" in texts() }
        phone.click("submit").until { top is MainActivity }
        phone.clickText("Groups")
        assertTrue(phone.screen(), phone.texts().containsAll(listOf("Online only", "Alex Moreno")))

        // The new client must be able to log in through the app's own Login operation;
        // blockingFirst rethrows if that login fails.
        val login = NorbeViaApplication.getInstance().koin.get<Login>()
        login(LoginRequest("alex@norbevia.example", "Welcome-Pass-1")).blockingFirst()
    }

    @Test
    fun assignAnActionToTheClient() {
        val phone = coach()
        val today = CalendarDay.current()
        // Opens the task manager directly in action mode for today and client "2".
        phone.start(open(ManageClientTasksActivity::class.java, GetClientTasksRequest(AssignmentType.ACTION, today, "2", 2, 1)))
        assertTrue(phone.screen(), phone.texts().containsAll(listOf("Add action", "Drink 2 litres of water", "Sleep 8 hours")))

        phone.clickText("Sleep 8 hours").until { top is MainActivity }
        // The backend must now hold a task with actionId 3 for owner 2, dated today.
        assertTrue(backend.items("tasks", "actionId", 3).any { it["ownerId"].asInt == 2 && it["event_date"].asString == LocalDate.now().toString() })
    }

    @Test
    fun clientDashboardShowsTheClient() {
        val phone = coach()
        phone.start(open(ClientDisplayActivity::class.java, GetClientRequest(ClientListItem("2", "Sam Rivera", "", null, null))))
        assertTrue(phone.screen(), phone.texts().containsAll(listOf("Sam Rivera", "client@norbevia.example")))
        // Only the prefix is checked, since the compliance value itself can vary.
        assertTrue(phone.texts().any { it.startsWith("Compliance: ") })

        // The progress screen opens on the client's own streaks, loaded for that client.
        phone.click("progress").until { top is CoachProgressActivity && "3 days in a row" in texts() }
        // The streak and the workouts count come from the client's own progress data.
        assertTrue(phone.screen(), phone.texts().containsAll(listOf("Workouts", "4/5")))
    }

    @Test
    fun inboxMarksAConversationReadAndCountsUnread() {
        // A new message from a client arrives before the coach's Main opens.
        backend.sendMessage("jordan@norbevia.example", "coach@norbevia.example", "Running late today.")
        val phone = coach().until { "Running late today." in texts() }
        // The unread badge shows on the Messages tab.
        assertTrue(phone.inRowOf("Messages", "badge").isShown)

        phone.inRowOf("Jordan Lee", "buttonUnread").performClick()
        phone.settle().clickText("Clients").clickText("Messages")
        assertFalse(phone.screen(), phone.inRowOf("Messages", "badge").isShown)
        // Marking read sets the conversation's coachReadUntil to the highest message id in thread
        // 8, so every message counts as read.
        assertEquals(backend.items("messages", "chatThreadId", 8).maxOf { it["id"].asInt },
            backend.items("conversations", "id", 8).single()["coachReadUntil"].asInt)
    }

    @Test
    fun chatWithOneClient() {
        val phone = coach().clickText("Jordan Lee").until { top is CoachMessageListActivity && has("inputMessage") }
        assertTrue(phone.screen(), "Can we move Thursday's session to Friday?" in phone.texts())
        phone.type("inputMessage", "Friday works.").click("buttonSend").until { "Friday works." in texts() }
        // The sent message is stored with senderId 1.
        assertTrue(backend.items("messages", "body", "Friday works.").any { it["senderId"].asInt == 1 })
    }

    @Test
    fun clientNotesAddEditDelete() {
        // coach("2") opens Main as client 2, where the Notes tab lists that client's notes.
        val phone = coach("2").clickText("Notes").until { "Check-in call booked for next week." in texts() }
        phone.click("addActions").until { top is AddNoteActivity }
        phone.type("postText", "Left knee fine now.").click("publish").until { top is MainActivity && "Left knee fine now." in texts() }

        // Opens the options menu of the newly added note.
        phone.inRowOf("Left knee fine now.", "options").performClick()
        phone.settle().click("edit").until { top is AddNoteActivity }
        phone.type("postText", "Left knee fine; back to deep squats.").click("publish")
            .until { top is MainActivity && "Left knee fine; back to deep squats." in texts() }

        phone.inRowOf("Left knee fine; back to deep squats.", "options").performClick()
        // Removing asks for confirmation before the note disappears from the list.
        phone.settle().click("remove").click("buttonPositive").until { "Left knee fine; back to deep squats." !in texts() }
        // No note for owner 2 starting with the removed text is left in the backend.
        assertTrue(backend.items("notes", "ownerId", 2).none { it["body"].asString.startsWith("Left knee") })
    }

    // Rules

    @Test
    fun groupingByLetterAndSearch() {
        val phone = coach().clickText("Clients")
        // Clients are grouped under letter headers.
        assertTrue(phone.screen(), phone.texts().containsAll(listOf("J", "Jordan Lee", "S", "Sam Rivera")))
        // Padding spaces and upper case still match, so the search is trimmed and
        // case-insensitive.
        phone.type("inputSearch", "  RIV ")
        // A letter header goes away when its group is left empty.
        assertTrue(phone.screen(), "Sam Rivera" in phone.texts() && "Jordan Lee" !in phone.texts() && "J" !in phone.texts())
        phone.clickText("Groups")
        // The Groups tab keeps the search filter applied.
        assertTrue(phone.screen(), "Strength" in phone.texts() && "Weight loss" !in phone.texts())
    }

    @Test
    fun complianceLevelsAreReadByName() {
        // run puts the mapper in scope, so its String?.map() extension applies to the literals
        // below.
        ClientComplianceMapper().run {
            assertEquals(Client.Compliance.AT_RISK, "at-risk".map())
            // Surrounding spaces and case are ignored when matching a level name.
            assertEquals(Client.Compliance.HIGH, " High ".map())
            // An unknown name and null both map to null.
            assertEquals(null, "unknown".map())
            assertEquals(null, (null as String?).map())
        }
    }

    @Test
    fun newClientNeedsNamesAndEmailAndAFreeEmail() {
        val phone = coach().start(open(NewClientActivity::class.java)).until { has("submit") }
        // Submit stays disabled until first name, last name and email are all filled.
        assertFalse(phone.find("submit").isEnabled)
        phone.fill("Sam", "", "client@norbevia.example")
        assertFalse(phone.find("submit").isEnabled)
        // The email is already taken, so submitting keeps the form open and adds no second user.
        phone.fill("Sam", "Rivera", "client@norbevia.example").click("submit")
        assertTrue(phone.screen(), phone.top is NewClientActivity)
        assertEquals(1, backend.items("users", "email", "client@norbevia.example").size)
    }

    @Test
    fun notesArePinnedFirstAndABlankNoteIsNotSent() {
        val phone = coach("2").clickText("Notes").until { "Check-in call booked for next week." in texts() }
        phone.inRowOf("Check-in call booked for next week.", "options").performClick()
        // Pins note 72, waiting until the backend stores it as pinned.
        phone.settle().click("pinPost").until { backend.items("notes", "id", 72).single()["pinned"].asBoolean }
        // Both pinned now: the one changed last comes first.
        phone.until { texts().indexOf("Check-in call booked for next week.") in 0 until texts().indexOf("Prefers morning sessions. Mild knee discomfort on deep squats.") }
        assertTrue(phone.screen(), phone.texts().indexOf("Check-in call booked for next week.") < phone.texts().indexOf("Prefers morning sessions. Mild knee discomfort on deep squats."))

        // A whitespace-only note keeps publish disabled.
        phone.click("addActions").until { top is AddNoteActivity }.type("postText", "   ")
        assertFalse(phone.find("publish").isEnabled)
    }

    /**
     * Logs the coach in as the coach app does and starts the coach's Main, or with [client] Main as
     * that client (as a client row opens it: the client fetched and stored as the one looked at).
     */
    private fun coach(client: String? = null): Phone {
        val phone = Phone()
        logInCoach()
        val koin = NorbeViaApplication.getInstance().koin
        // For a client, the client is fetched through the app's own GetClient and passed ahead of
        // IMPERSONATED, as a client row opens Main.
        val params = if (client == null) listOf(UserType.COACH) else listOf(koin.get<GetClient>()
            .invoke(GetClientRequest(ClientListItem(client, "", "", null, null))).blockingFirst(), UserType.IMPERSONATED)
        // Waits for the coach's You tab or the client's Notes tab, whichever applies.
        return phone.start(open(MainActivity::class.java, *params.toTypedArray())).until { "You" in texts() || "Notes" in texts() }
    }

    /** Types into the form's text rows in order. */
    private fun Phone.fill(vararg values: String): Phone {
        // Takes the form's EditTexts with id itemContent, sorts them by on-screen y, and zip stops
        // at the shorter list, so fields beyond the values given keep their text.
        views(top.window.decorView).filter { it is EditText && it.id == R.id.itemContent }
            .sortedBy { IntArray(2).also(it::getLocationOnScreen)[1] }.zip(values).forEach { (field, value) -> (field as EditText).setText(value) }
        return settle()
    }

    /** The view [id] of the row (or tab) showing [text]: the one in the nearest ancestor of that text. */
    private fun Phone.inRowOf(text: String, id: String): View {
        // Resolves the id name to a resource id at run time.
        val resId = top.resources.getIdentifier(id, "id", top.packageName)
        // For each shown TextView with exactly that text, walks up its ancestors to the first
        // whose subtree holds the id, noting how many levels up it sits; the nearest match wins,
        // and if none is found it throws with the screen dump.
        return views(top.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == text }
            .mapNotNull { shown ->
                generateSequence(shown.parent as? View) { it.parent as? View }.withIndex()
                    .firstNotNullOfOrNull { (distance, parent) -> parent.findViewById<View>(resId)?.let { distance to it } }
            }
            .minByOrNull { it.first }?.second ?: error("No \"$text\" on ${top.javaClass.simpleName}:\n${screen()}")
    }

    /**
     * Lists root and all its descendants depth first, each parent before its children.
     */
    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)
}
