/*
 * Checks four pieces under the You screens with plain JVM tests. They cover TimezoneHandler's
 * sorted labels and its lookup of a zone's label index, the JSON body UpdateProfileRequestMapper
 * yields under Gson, and the order in which Logout runs its four operations. The last test covers
 * how UserLoginsMapper splits a logins answer for a client or a coach. Operations are replaced by
 * small objects that record their calls, so order and inputs are read straight from those records.
 */
package com.norbevia.app.presentation

import com.google.gson.Gson
import com.norbevia.app.data.api.dto.model.UsersLoginsDTO
import com.norbevia.app.data.api.mapper.UpdateProfileRequestMapper
import com.norbevia.app.data.api.mapper.UserLoginsMapper
import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.logic.timezone.TimezoneHandler
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserNotifications
import com.norbevia.app.domain.structure.request.UpdateProfileRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Locale
import java.util.TimeZone

/** The rules under the You jobs: timezone labels, the profile update body, logging out, the account list. */
class YouRulesTest {

    /**
     * The TimeZone comes from the id; Java's getTimeZone falls back to GMT for an unknown id, so
     * ids here must be real ones.
     */
    private fun zone(id: String, name: String) = TimezoneList.Item(id, name, TimeZone.getTimeZone(id))

    @Test
    fun timezonesAreListedByOffsetThenNameAndAZoneOutsideTheListShowsTheNearestOne() {
        val handler = TimezoneHandler()
        val list = TimezoneList(listOf(zone("Asia/Tokyo", "Tokyo"), zone("UTC", "UTC"),
            zone("Europe/London", "London"), zone("Pacific/Honolulu", "Hawaii")))
        val pairs = BehaviorSubject.create<List<Pair<String, TimeZone>>>()
        // The format takes the offset as %1$s and the name as %2$s; pairs receives the
        // name-and-zone pairs in the same order as the labels.
        val labels = handler.processTimeZones(Locale.US, "(GMT%1\$s) %2\$s", list, pairs)
        // Sorted by offset ascending: Honolulu at −10, then London and UTC sharing offset zero in
        // name order, then Tokyo at +9.
        assertEquals(listOf("Hawaii", "London", "UTC", "Tokyo"), labels.map { it.substringAfter(") ") })
        // The offset is written as a sign and four digits, so +9 hours appears as +0900.
        assertEquals("(GMT+0900) Tokyo", labels.last())
        assertEquals(listOf("Pacific/Honolulu", "Europe/London", "UTC", "Asia/Tokyo"), pairs.value!!.map { it.second.id })

        val format = "(GMT%1\$s) %2\$s"
        // Seoul is not listed but shares Tokyo's +9 offset, so it resolves to Tokyo's label at
        // index 3.
        assertEquals(3, handler.displayTimezone(Locale.US, format, TimeZone.getTimeZone("Asia/Seoul"), list, labels).second)
        // A listed zone resolves to its own label, Honolulu at index 0.
        assertEquals(0, handler.displayTimezone(Locale.US, format, TimeZone.getTimeZone("Pacific/Honolulu"), list, labels).second)
        // The zone's label is absent from the labels passed in, so no index comes back.
        assertNull(handler.displayTimezone(Locale.US, format, TimeZone.getTimeZone("UTC"), list, listOf("other")).second)
    }

    @Test
    fun theProfileUpdateSendsTheZoneIdTheAutomaticFlagAndTheNotificationsLeavingUnsetOnesOut() {
        // The third argument is null and gets no key in the body; the time 6:05 is written
        // zero-padded as "06:05".
        val notifications = UserNotifications(true, false, null, true, false, UserNotifications.Time(6, 5))
        val body = Gson().toJson(UpdateProfileRequest(TimeZone.getTimeZone("Asia/Tokyo"), true, notifications, UserType.CLIENT)
            .map(UpdateProfileRequestMapper()))
        assertEquals("""{"timezone":"Asia/Tokyo","automaticTimeZoneSetup":true,"notifications":{"push":true,"email":false,""" +
            """"time":"06:05","use_message_notification":true,"use_community_notification":false}}""", body)
        val noTime = Gson().toJson(UpdateProfileRequest(TimeZone.getTimeZone("UTC"), false, notifications.copy(initialTime = null),
            UserType.CLIENT).map(UpdateProfileRequestMapper()))
        // Gson skips null fields by default, so a null initialTime leaves no time key at all.
        assertEquals(false, noTime.contains("time\""))
    }

    @Test
    fun loggingOutDropsThePushTopicFirstThenTheLoginAndTheConfiguration() {
        val done = mutableListOf<String>()
        // Makes an Operation that logs its name and input when subscribed and then emits a fixed
        // value.
        fun <I, O> op(name: String, out: O) = object : Operation<I, O> {
            override fun invoke(input: I): Observable<O> = Observable.fromCallable { done += "$name $input"; out }
        }
        val configuration = Configuration("1", "Northwind Fitness", null, Configuration.Branding.MIDNIGHT)
        // Arguments run: read the stored configuration, remove, drop the push topic, save a
        // preference; (Unit) starts the logout and blockingSubscribe waits for the whole chain.
        fun logout(stored: Configuration?) = Logout(op("get", Optional(stored)), op<GetObjectRequest<*>, Unit>("remove", Unit),
            op<Configuration, Unit>("topic", Unit), op<SaveStringRequest, Unit>("pref", Unit))(Unit).blockingSubscribe()

        logout(configuration)
        // After the initial read, the topic is dropped before anything is removed, then come two
        // removals and a saved preference.
        assertEquals(listOf("topic", "remove", "remove", "pref"), done.drop(1).map { it.substringBefore(' ') })
        // done[2] is the first removal, and it targets the stored LoginData.
        assertEquals("remove ${GetObjectRequest(LoginData::class)}", done[2])
        done.clear()
        logout(null)
        // With no stored configuration the topic step is skipped, leaving the read, two removals
        // and the preference.
        assertEquals(listOf("get", "remove", "remove", "pref"), done.map { it.substringBefore(' ') })
    }

    @Test
    fun theAccountListMarksTheActiveLoginAndReadsMembersForAClientAndCoachLoginsForACoach() {
        // Builds one login object; every login arrives with primary false.
        fun login(id: Int, org: Int, name: String) =
            """{"id":$id,"user_id":3,"organization_id":$org,"organization":{"id":$org,"name":"$name","logo_thumb":"l$org"},"admin":false,"primary":false}"""
        // user_login names member 103 and coach 201 as the active logins.
        val dto = Gson().fromJson("""{"result":{"user":null,"members":[${login(102, 1, "Northwind")},${login(103, 2, "Harbor")}],""" +
            """"coaches":[${login(201, 1, "Northwind")}],"user_login":{"member_id":103,"coach_id":201}}}""", UsersLoginsDTO::class.java)

        // true maps for a client: coaches become null, members are kept, and the member whose id
        // matches user_login's member_id (103, the second organisation) is marked primary.
        val client = dto.map(UserLoginsMapper(true))
        assertNull(client.coaches)
        assertEquals(listOf("Northwind" to false, "Harbor" to true), client.members!!.map { it.organization.name to it.primary })
        // false maps for a coach: members become null and coach 201 is primary, matching coach_id.
        val coach = dto.map(UserLoginsMapper(false))
        assertNull(coach.members)
        assertEquals(listOf(201 to true), coach.coaches!!.map { it.id to it.primary })
    }
}
