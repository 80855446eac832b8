/*
 * Tests the weekly check-in form end to end on a simulated phone from JobTest. The first test
 * opens the check-in from the list and answers scale, number and multiple-choice questions. It
 * then leaves, resumes with the answers restored, submits, and checks what the server stored
 * through the backend's client API. The second test opens a form straight from an intent and walks
 * its required and optional questions by their progress text. The last two tests check pieces
 * directly: answers saved per form id in SharedPreferences and read back, and the JSON form model
 * mapped to question types and choices.
 */
package com.norbevia.app.presentation.form

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norbevia.app.R
import com.norbevia.app.data.api.dto.model.FormListDTO
import com.norbevia.app.data.api.mapper.FormListMapper
import com.norbevia.app.data.operation.form.GetPersistedFormState
import com.norbevia.app.data.operation.form.PersistFormState
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.presentation.form.FormRequest
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.domain.structure.model.QuestionType
import com.norbevia.app.domain.structure.request.FormPersistRequest
import com.norbevia.app.domain.structure.request.GetPersistedFormRequest
import com.norbevia.app.domain.structure.request.StoredFormAnswer
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.WeeklyProgressActivity
import com.norbevia.app.presentation.front.view.ScaleItemView
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/**
 * A weekly check-in opened from the Actions tab, answered, left and resumed, and submitted;
 * then the rules it rests on. Native graphics, as the start runs.
 */
class WeeklyCheckInTest : JobTest() {

    @Test
    fun theCheckInIsAnsweredResumedAndSubmitted() {
        val phone = logIn()
        // Advances the shown date five times before the check-in is looked for.
        repeat(5) { phone.click("nextDate") }
        phone.until { "Weekly check-in" in texts() }.clickText("Weekly check-in")
            .until { top is WeeklyProgressActivity && has("start") }
        // Answers in order: 7 on the scale, 78.2 in the number field, then ticks the first choice
        // box. The back press that follows leaves without submitting.
        phone.click("start").clickText("7").click("next").type("metric", "78.2").click("next").click("checkBox")
        phone.back().until { top is MainActivity && "Weekly check-in" in texts() }

        phone.clickText("Weekly check-in").until { has("start") }.click("start")
        // The resumed scale selects what the tap on 7 selected: the options 1 to 7.
        assertEquals(7, phone.wait(300).top.window.decorView.all().filterIsInstance<ScaleItemView>()
            .count { it.isShown && it.findViewById<View>(R.id.background).run { backgroundTintList != null && alpha == 1f } })
        phone.click("next")
        // The number answer comes back into the metric field.
        assertEquals("78.2", (phone.find("metric") as android.widget.EditText).text.toString())
        phone.click("next")
        // Only check boxes that are shown are counted, in view-tree order, so index 0 is the first
        // choice ticked before leaving.
        val choices = phone.checkBoxes()
        assertTrue(choices[0].isChecked)
        // Ticking the fourth box brings in inputOther, whose text takes that box's place in the
        // stored answer.
        choices[3].performClick()
        phone.settle().type("inputOther", "Gym closed").click("next")
            .type("inputResetCode", "Slept badly on Tuesday.").click("next")
            .until { has("homeContainer") }

        // Reads the form back from the server rather than the phone, which proves that the
        // submission reached the backend.
        val form = clientForm(6003)
        assertTrue(form.has("completion_date") && !form.get("completion_date").isJsonNull)
        val answers = form.getAsJsonArray("client_program_form_questions").map { it.asJsonObject.get("answer").asString }
        // The multiple-choice answer is stored as a list string that holds the ticked title
        // followed by the other text.
        assertEquals(listOf("7", "78.2", "[\"Work\", \"Gym closed\"]", "Slept badly on Tuesday."), answers)
        phone.click("homeContainer").until { top is MainActivity }
    }

    @Test
    fun aRequiredQuestionLeftEmptyIsRefused() {
        // Today's check-in, opened as the Actions tab opens a form.
        val app = RuntimeEnvironment.getApplication()
        // Puts the form request into the intent through the injected serializer, the same way the
        // app passes its parameters.
        val intent = NorbeViaApplication.instance.koin.get<ParametersSerializer>()
            .write(Intent(app, WeeklyProgressActivity::class.java), listOf(FormRequest(6002)))
        val phone = logIn().start(intent).until { has("start") }.click("start")

        // Next on the required scale question with nothing chosen keeps the page, so the counter
        // still reads 1 of 4.
        phone.click("next")
        assertTrue(phone.texts().contains("1 of 4"))
        phone.clickText("3").click("next")
        assertTrue(phone.texts().contains("2 of 4"))
        // The number question is also required: with the field empty, the page stays at 2 of 4.
        phone.click("next")
        assertTrue(phone.texts().contains("2 of 4"))
        phone.type("metric", "80").click("next")
        assertTrue(phone.texts().contains("3 of 4"))
        // The multiple-choice question is optional: Next goes on with nothing ticked.
        phone.click("next")
        assertTrue(phone.texts().contains("4 of 4"))

        // Submitted, the server holds the first two answers; a choice then ticked on the phone and
        // left is kept beside them.
        phone.click("next").until { has("homeContainer") }
        // Two Next taps pass the first two questions, whose answers come back with the form.
        phone.start(intent).until { has("start") }.click("start").click("next").click("next")
        phone.checkBoxes()[0].performClick()
        // Back after Next leaves without submitting, so the tick can survive only through the
        // locally kept state.
        phone.settle().click("next").back()
        phone.start(intent).until { has("start") }.click("start").click("next").click("next")
        assertTrue(phone.checkBoxes()[0].isChecked)
    }

    @Test
    fun answersPersistPerFormAndUnreadableStateStartsBlank() {
        // A dedicated preferences file, shared as the backing store by the writer and the reader.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("forms", Context.MODE_PRIVATE)
        val gson = Gson()
        val persist = PersistFormState(gson, LocalSaveString(preferences))
        val read = GetPersistedFormState(gson, LocalGetString(preferences))
        val answers = listOf(
            StoredFormAnswer(11, Answer(11, "7", isRequired = true, isMultiple = false)),
            StoredFormAnswer(13, Answer(13, null, listOf("Work", "Other#Gym"), isMultiple = true))
        )

        // blockingSubscribe waits for the write to finish before anything is read.
        persist(FormPersistRequest("6003", answers)).blockingSubscribe()
        val back = read(GetPersistedFormRequest("6003")).blockingFirst()
        assertEquals(mapOf(11 to answers[0].answer, 13 to answers[1].answer), back)
        // A form id that was never saved reads as an empty map rather than an error.
        assertTrue(read(GetPersistedFormRequest("6002")).blockingFirst().isEmpty())
        // Overwrites the key that holds form 6003's state with text that is not JSON. commit
        // writes synchronously, so the next read sees the damaged value and returns empty.
        preferences.edit().putString("FORM_STATE_6003", "{not json").commit()
        assertTrue(read(GetPersistedFormRequest("6003")).blockingFirst().isEmpty())
    }

    @Test
    fun theFormModelReadsEachQuestionTypeAndItsChoices() {
        // Builds one question's JSON. A null type becomes JSON null, and toJson embeds the choices
        // as a quoted, escaped string.
        val question = { type: String?, choices: String ->
            """{"id":1,"client_program_form_id":9,"title":"Q","program_item_type":"form","order":0,"question_type":${type?.let { "\"$it\"" }},
               "is_required":false,"choices":${Gson().toJson(choices)},"multiple_selection":true,"other_option":true,"connected_to_metric":false}"""
        }
        // Six questions typed Scale, Number, Multiple, Text, lower-case scale and none, followed
        // by a seventh Multiple question with two choices.
        val json = """{"result":{"id":9,"member_id":2,"title":"T","description":"D","program_item_type":"form","event_date":"2026-01-01",
            "client_program_form_questions":[${listOf("Scale", "Number", "Multiple", "Text", "scale", null).joinToString { question(it, "[]") }},
            ${question("Multiple", """[{"title":"Work","other":false},{"title":"Other","other":true}]""")}]}}"""
        val form = Gson().fromJson(json, FormListDTO::class.java).map(FormListMapper())

        // Only the exact capitalised names map to their own types. Lower-case scale and a missing
        // type both come out as TEXT.
        assertEquals(
            listOf(QuestionType.SCALE, QuestionType.NUMBER, QuestionType.MULTIPLE, QuestionType.TEXT, QuestionType.TEXT, QuestionType.TEXT, QuestionType.MULTIPLE),
            form.questions.map { it.type() }
        )
        // The choices string is parsed into titles, each with its other flag.
        assertEquals(listOf("Work" to false, "Other" to true), form.questions.last().choices!!.map { it.title to it.other })
    }


    /**
     * Returns a depth-first list of a view and all its descendants, with parents listed before
     * their children.
     */
    private fun View.all(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    private fun Phone.checkBoxes(): List<CheckBox> = top.window.decorView.all().filterIsInstance<CheckBox>().filter { it.isShown }

    /** The form as the stand-in now holds it, read through its API as the client. */
    private fun clientForm(id: Int): JsonObject {
        // Client credentials for the token request, Base64-encoded for a Basic authorization
        // header.
        val basic = Base64.getEncoder().encodeToString("trusted-app:secret".toByteArray())
        // The password grant yields an access token, which is sent as a Bearer token on the next
        // request.
        val token = post("${backend.apiUrl().trimEnd('/')}/oauth/token", "grant_type=password&username=client%40norbevia.example&password=Client-Pass-1",
            "application/x-www-form-urlencoded", "Basic $basic").get("access_token").asString
        return post("${backend.apiUrl().trimEnd('/')}/api/forms/current-logged/get_client_form", """{"id":$id}""", "application/json", "Bearer $token")
            .getAsJsonObject("result")
    }

    /**
     * Posts the body with the given content type and Authorization header, then parses the reply
     * as a JSON object. An error status makes HttpURLConnection throw when inputStream is read.
     */
    private fun post(url: String, body: String, type: String, authorization: String): JsonObject =
        (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", type)
            setRequestProperty("Authorization", authorization)
            // use closes the output stream once the body is written, before the reply is read.
            outputStream.use { it.write(body.toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject
        }
}
