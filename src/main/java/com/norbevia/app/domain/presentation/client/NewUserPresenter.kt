/*
 * Drives a form for adding a client. It loads the time zone list and the current user's profile,
 * renders the form as ListItem rows, and sends a NewClient built from the form when the view
 * submits. Every input handler shares one mutable FormStateDto held in a BehaviorSubject; each
 * handler edits that object in place and pushes it again with onNext. processForm rebuilds all
 * rows from that state: first when the zones arrive, then after each assignment or switch change
 * once the raw zone list is stored. Text, date and time zone edits update the state without
 * redrawing the form.
 */
package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.timezone.TimezoneHandler
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.ClientAttributes
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.domain.structure.request.MemberAttributes
import com.norbevia.app.domain.structure.request.NewClient
import io.reactivex.subjects.BehaviorSubject
import java.util.TimeZone

/**
 * timezoneHandler runs on every render to turn the raw zone list into spinner data. The time zone
 * and profile operations run once, on subscribe, and addNewClient runs once per submit.
 */
internal class NewUserPresenter(
    private val getTimezoneListOperation: Operation<Unit, TimezoneList>,
    private val timezoneHandler: TimezoneHandler,
    private val getUserProfile: Operation<Unit, UserProfile>,
    private val addNewClient: Operation<NewClient, Unit>
) : Presenter<NewUserView>() {

    /**
     * These names also serve as the ids of the edit and switch rows. Incoming events are parsed
     * back with Field.valueOf, which throws IllegalArgumentException for any string that is not
     * one of these names.
     */
    enum class Field {
        FIRST_NAME,
        LAST_NAME,
        EMAIL,
        INVITE
    }

    override fun onSubscribed(view: NewUserView) {
        // Holds label and zone pairs. Their positions are the spinner positions, both when an
        // index is looked up on selection and when the initial position is computed.
        val timezoneList = BehaviorSubject.create<List<Pair<String, TimeZone>>>()
        // Raw list stored so that later handlers can call processForm. It stays without a value
        // until the fetch completes, and handlers skip redrawing until then.
        val timezones = BehaviorSubject.create<TimezoneList>()
        // Cached only for onItemClick, which reads the organization id from it.
        val profile = BehaviorSubject.create<UserProfile>()

        // Seeded before anything renders, because processForm and every handler read
        // formState.value with !!.
        val formState = BehaviorSubject.create<FormStateDto>()
        formState.onNext(FormStateDto())

        buildUserForm(view, timezoneList, timezones, formState)
        getUserProfile(view, profile)

        // Each submit starts its own addNewClient call, and every result it emits sends the view
        // to the home screen.
        view.submitForm
            .map {
                // Submit is reached only after every text change has set first name, last name and
                // email non-empty; the timezone is the one the spinner shows.
                val formStateDto = formState.value!!
                // Unset optional parts stay null. The program, community and start date use
                // null-safe access. Tags, coaches and folders become id lists only when their
                // lists are non-null, and tags are wrapped in MemberAttributes.
                val newUser = NewClient(
                    ClientAttributes(
                        formStateDto.firstName!!,
                        formStateDto.lastName!!,
                        formStateDto.email!!,
                        formStateDto.timezone?.id!!
                    ),
                    formStateDto.program?.id,
                    formStateDto.startDate?.toStandardDateString(),
                    formStateDto.tag?.let { tags -> MemberAttributes(tags.map { task -> task.id }) },
                    formStateDto.coaches?.map { task -> task.id },
                    formStateDto.community?.id,
                    formStateDto.resourcesFolder?.map { task -> task.id }
                )
                val disposable =
                    addNewClient.invoke(newUser).runWith(view, true, true, true)
                        .map {
                            view.presentHome()
                        }
                        .subscribe()
                disposable.disposedBy(view)
            }
            .subscribe().disposedBy(view)

        // AssignmentType.valueOf needs the clicked string to be a constant name; the program and
        // assign-to rows use ids spelled exactly that way. organizationId is null if the profile
        // has not arrived yet.
        view.onItemClick
            .map {
                val request = GetClientTasksRequest(
                    type = AssignmentType.valueOf(it),
                    organizationId = profile.value?.organizationId
                )
                view.manageSelection(request)
            }
            .subscribe().disposedBy(view)

        view.dayClickTrigger
            .map {
                val formStateDto = formState.value!!
                // Stores the picked day without redrawing. The DateItem shows it on the next
                // processForm run, and submit formats it with toStandardDateString.
                formStateDto.startDate = it
                formState.onNext(formStateDto)
            }
            .subscribe().disposedBy(view)

        subscribeToItemSelection(view, formState, timezones, timezoneList)

        subscribeToTimezoneChanges(view, timezoneList, formState)
        subscribeToInputFields(view, formState)
        subscribeToSwitchFields(view, formState, timezones, timezoneList)
    }

    private fun subscribeToItemSelection(
        view: NewUserView,
        formState: BehaviorSubject<FormStateDto>,
        timezones: BehaviorSubject<TimezoneList>,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>
    ) {
        view.assignTask
            .map { assignment ->
                val formStateDto = formState.value!!
                // Program and community replace any earlier choice. Coaches, tags and folders
                // accumulate, with each pick appended to its list through a null-safe add. Other
                // assignment types change nothing but still trigger a redraw.
                when (assignment.first) {
                    AssignmentType.NEW_USER_PROGRAM -> formStateDto.program = assignment.second
                    AssignmentType.COACHES -> formStateDto.coaches?.add(assignment.second)
                    AssignmentType.COMMUNITY -> formStateDto.community = assignment.second
                    AssignmentType.TAGS -> formStateDto.tag?.add(assignment.second)
                    AssignmentType.RESOURCES_FOLDER -> formStateDto.resourcesFolder?.add(
                        assignment.second
                    )
                    else -> {
                        // ignore
                    }
                }

                formState.onNext(formStateDto)

                // Redraws only after buildUserForm has stored the zone list. A pick made earlier
                // stays in the state and shows up on the first render.
                timezones.value?.let {
                    processForm(
                        view,
                        it,
                        timezoneList,
                        formState
                    )
                }
            }
            .subscribe()
            .disposedBy(view)
    }

    private fun subscribeToSwitchFields(
        view: NewUserView,
        formState: BehaviorSubject<FormStateDto>,
        timezones: BehaviorSubject<TimezoneList>,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>
    ) {
        view.onItemSwitch
            .map {
                val formStateDto = formState.value!!
                // Only the INVITE switch is tracked. Redrawing afterwards makes the SwitchItem
                // show the stored sendInvite value.
                when (Field.valueOf(it.first)) {
                    Field.INVITE -> formStateDto.sendInvite = it.second
                    else -> {
                        // ignore
                    }
                }

                formState.onNext(formStateDto)

                timezones.value?.let { timezonesList ->
                    processForm(
                        view,
                        timezonesList,
                        timezoneList,
                        formState
                    )
                }
            }
            .subscribe().disposedBy(view)
    }

    private fun getUserProfile(
        view: NewUserView,
        profile: BehaviorSubject<UserProfile>
    ) {
        val disposable = getUserProfile.invoke(Unit)
            .runWith(view, true, false, false)
            .map {
                profile.onNext(it)
            }
            .subscribe()
        disposable.disposedBy(view)
    }

    private fun buildUserForm(
        view: NewUserView,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>,
        timezonesList: BehaviorSubject<TimezoneList>,
        formState: BehaviorSubject<FormStateDto>
    ) {
        // processForm runs before the list is published to timezonesList. The first render
        // therefore happens here, and handlers that check timezonesList.value can redraw only
        // after it.
        val disposable = getTimezoneListOperation.invoke(Unit)
            .runWith(view, true, true, true)
            .subscribe {
                processForm(view, it, timezoneList, formState)
                timezonesList.onNext(it)
            }
        disposable.disposedBy(view)
    }

    private fun processForm(
        view: NewUserView,
        timezones: TimezoneList,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>,
        formState: BehaviorSubject<FormStateDto>
    ) {
        // Rows are built from scratch on every call and appended in display order: details, then
        // program, then assign-to.
        val items = ArrayList<ListItem>()
        val form = formState.value!!

        createDetailsSection(items, view, timezones, timezoneList, form)
        createProgramSection(items, view, form)
        assignToSection(items, view, form)

        view.displayForm(items)
    }

    private fun subscribeToTimezoneChanges(
        view: NewUserView,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>,
        formState: BehaviorSubject<FormStateDto>
    ) {
        // The form holds a single spinner, so every selection is taken as a time zone. item.second
        // is a position in timezoneList, and the event is dropped while that list has no value.
        val disposable = view.onItemSelected
            .map { item ->
                timezoneList.value?.get(item.second)?.let {
                    val formStateDto = formState.value!!
                    formStateDto.timezone = it.second
                    formState.onNext(formStateDto)
                }
            }
            .subscribe()
        disposable.disposedBy(view)
    }

    private fun subscribeToInputFields(
        view: NewUserView,
        formState: BehaviorSubject<FormStateDto>
    ) {
        val disposable = view.onTextChanged
            .map {
                val formStateDto = formState.value!!
                // it.second.id must be non-null and must name a Field, or the handler throws.
                when (Field.valueOf(it.second.id!!)) {
                    Field.FIRST_NAME -> formStateDto.firstName = it.first
                    Field.LAST_NAME -> formStateDto.lastName = it.first
                    Field.EMAIL -> formStateDto.email = it.first
                    else -> {
                        // nothing to do
                    }
                }

                formState.onNext(formStateDto)

                // Submit is enabled only while all three values are non-null and non-empty. Text
                // made only of spaces counts as content.
                if (formStateDto.firstName.isNotEmpty() && formStateDto.lastName.isNotEmpty() && formStateDto.email.isNotEmpty()) {
                    view.enableSubmit()
                } else {
                    view.disableSubmit()
                }
            }
            .subscribe()
        disposable.disposedBy(view)
    }

    /**
     * Needed because the standard isNotEmpty has no nullable receiver; both null and "" give false
     * here.
     */
    private fun String?.isNotEmpty(): Boolean {
        return !(this == null || this.isEmpty())
    }

    private fun createDetailsSection(
        items: MutableList<ListItem>,
        view: NewUserView,
        timezones: TimezoneList,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>,
        formState: FormStateDto
    ) {
        items.add(ListItem.Subtitle(view.getTextContent("profile_details_title")))
        items.add(ListItem.Header())

        items.add(
            ListItem.EditTextItem(
                Field.FIRST_NAME.name,
                view.getTextContent("profile_first_name"),
                false,
                content = formState.firstName
            )
        )

        items.add(
            ListItem.EditTextItem(
                Field.LAST_NAME.name,
                view.getTextContent("profile_last_name"),
                false,
                content = formState.lastName
            )
        )

        items.add(
            ListItem.EditTextItem(
                Field.EMAIL.name,
                view.getTextContent("profile_email"),
                false,
                true,
                content = formState.email
            )
        )

        // timezoneList is read right after this call. Positions and the default zone therefore
        // come from whatever the subject holds once processTimeZones returns.
        val timezonesData = timezoneHandler.processTimeZones(
            view.locale,
            view.getTextContent("profile_timezone_format"),
            timezones,
            timezoneList
        )

        // Until one is picked, the zone shown first (position 0) is the client's.
        if (formState.timezone == null) formState.timezone = timezoneList.value?.firstOrNull()?.second

        // Shows the chosen zone's display name with the initial position set to that zone's entry.
        val tzPosition = timezoneList.value
            ?.indexOfFirst { it.second.id == formState.timezone?.id }
            ?.takeIf { it >= 0 } ?: 0
        // For example, a zone found at index 4 gives position 4. A missing list or no match (index
        // -1) falls back to 0, which is the same entry used as the default above.
        val tzSpinnerItem = ListItem.SpinnerItem(
            "TIMEZONE",
            view.getTextContent("profile_timezone_title"),
            formState.timezone?.displayName,
            false,
            timezonesData,
            tzPosition
        )
        items.add(tzSpinnerItem)

        items.add(ListItem.Footer())
    }

    private fun createProgramSection(
        items: MutableList<ListItem>,
        view: NewUserView,
        formState: FormStateDto
    ) {
        items.add(ListItem.Subtitle(view.getTextContent("program")))
        items.add(ListItem.Header())

        // Shows the chosen program's title or a prompt. The id equals
        // AssignmentType.NEW_USER_PROGRAM, so a click on this row can request program tasks.
        items.add(
            ListItem.TextItem(
                "NEW_USER_PROGRAM",
                view.getTextContent("program_name"),
                formState.program?.title ?: view.getTextContent("choose_program"),
                true
            )
        )

        items.add(
            ListItem.DateItem(
                id = "startDate",
                label = view.getTextContent("start_date"),
                content = formState.startDate
            )
        )

        // The switch starts from sendInvite, so a redraw keeps the last toggled value.
        items.add(
            ListItem.SwitchItem(
                Field.INVITE.name,
                view.getTextContent("send_program_invite"),
                formState.sendInvite,
                false
            )
        )

        items.add(ListItem.Footer())
    }

    private fun assignToSection(
        items: MutableList<ListItem>,
        view: NewUserView,
        formState: FormStateDto
    ) {
        items.add(ListItem.Subtitle(view.getTextContent("assign_to")))
        items.add(ListItem.Header())

        // listAsString gives "" for a null or empty list, and ifEmpty then swaps in the prompt. A
        // single task with an empty title also ends up showing the prompt.
        val coaches =
            listAsString(formState.coaches).ifEmpty { view.getTextContent("choose_coach") }
        items.add(
            ListItem.TextItem(
                "COACHES",
                view.getTextContent("coach"),
                coaches,
                true
            )
        )

        // Tags are shown the same way as coaches: titles joined by commas, or a prompt when there
        // are none.
        val tags = listAsString(formState.tag).ifEmpty { view.getTextContent("choose_tag") }
        items.add(
            ListItem.TextItem(
                "TAGS",
                view.getTextContent("tag"),
                tags,
                true
            )
        )

        // Community is a single choice, so its title is shown directly, with a prompt when none is
        // set.
        items.add(
            ListItem.TextItem(
                "COMMUNITY",
                view.getTextContent("community"),
                formState.community?.title ?: view.getTextContent("choose_community"),
                true
            )
        )

        // Folders accumulate like coaches and tags and are shown as comma-joined titles.
        val resource_folders = listAsString(formState.resourcesFolder).ifEmpty {
            view.getTextContent("choose_folder")
        }

        items.add(
            ListItem.TextItem(
                "RESOURCES_FOLDER",
                view.getTextContent("resource_folder"),
                resource_folders,
                true,
                false
            )
        )

        items.add(ListItem.Footer())
    }

    /**
     * Joins titles with ", " and adds no separator after the last one. Titles A, B, C give "A, B,
     * C"; null or empty input gives "".
     */
    private fun listAsString(listOfContents: List<ClientTask>?): String {
        var result = ""

        listOfContents?.forEachIndexed { index, clientTask ->
            result += clientTask.title

            // The separator is added only between items: for a size of 3, indexes 0 and 1 get one
            // and index 2 does not.
            if (index < listOfContents.size - 1) {
                result += ", "
            }
        }

        return result
    }
}
