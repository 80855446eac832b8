package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.account.Tile
import com.norbevia.app.domain.structure.model.Icon
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import com.norbevia.app.domain.structure.request.GetResourceListRequest.Type
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * ResourceListPresenter
 * This Presenter manages data loading and triggers for ResourceListView (a Screen that displays Resources)
 *
 * @param getCommunityPermissionOperation get the permissions that decide if the workout options are shown
 * @param getResourceListOperation get the list of items based on the type provided (workout, lessons or resource content type)
 * @param getLocalProfile get the local UserProfile (info about the current logged in user)
 */
class ResourceListPresenter(private val getCommunityPermissionOperation: Operation<Unit, PermissionList>,
                            internal val getResourceListOperation: Operation<GetResourceListRequest, ResourceList>,
                            private val getLocalProfile: Operation<Unit, UserProfile>) : Presenter<ResourceListView> () {
    override fun onSubscribed(view: ResourceListView) {

        val getListSubject: BehaviorSubject<ResourceList> = BehaviorSubject.create() // The loaded resource list
        val resourcesList: BehaviorSubject<List<ResourceList.Item>> = BehaviorSubject.create() // The items currently displayed

        val userProfile: BehaviorSubject<GetResourceListRequest> = BehaviorSubject.create() // The user id and organization id set by the user selected at this point
        val listSubjectTrigger: BehaviorSubject<Unit> = BehaviorSubject.create() // The trigger for loading the list
        val permissionsList: BehaviorSubject<PermissionList> = BehaviorSubject.create() // The list of permissions that determines if user can see Workouts

        // The list is loaded only after the profile arrives, because every request needs the user
        // id and organization id.
        getLocalProfile(Unit).runWith(view, true, false, true).map {

            userProfile.onNext(GetResourceListRequest(
                    view.request.type,
                    user_id = it.id,
                    organizationId = it.organizationId,
                    list = view.request.list
            ))

            // With no folder list on the request this fires listSubjectTrigger for a server load;
            // otherwise the list already held in the request is shown directly.
            reloadResources(userProfile, listSubjectTrigger, resourcesList, view)
        }.subscribe().disposedBy(view)

        // Each trigger reloads the permissions first, so the workout options follow the latest
        // permissions before the list itself is requested.
        listSubjectTrigger.flatMap {

            // Load the community permissions (whether workouts are enabled)
            getCommunityPermissionOperation(Unit).runWith(view, true, false, true).map {

                // Add (workout related) data to show the workout options if user can see it
                permissionsList.onNext(it)

                // Load the list for the current request; folders also include the personal resources
                userProfile.value?.let { userProfile ->
                    if (userProfile.type == GetResourceListRequest.Type.FOLDERS_RESOURCE) {
                        // combineLatest emits only once both requests have produced a value, so
                        // the folders list is never shown without the personal resources being
                        // merged in.
                        Observables.combineLatest(
                                getResourceListOperation(userProfile),
                                getResourceListOperation(GetResourceListRequest(
                                        user_id = userProfile.user_id,
                                        type = Type.PERSONAL_RESOURCES,
                                        list = userProfile.list,
                                        organizationId = userProfile.organizationId
                                ))).runWith(view, true, false, true).subscribe {
                                    (it.second?.items)?.let { i -> it.first.items?.addAll(i) }
                            // The personal items are appended to the folder list in place, so the
                            // folder list emitted here already carries them and gets no separate
                            // entry.
                            getListSubject.onNext(it.first)
                        }.disposedBy(view)

                    } else {
                        getResourceListOperation(userProfile).runWith(view, true, false, true).subscribe(getListSubject::onNext)?.disposedBy(view)
                    }
                }

            }
        }.subscribe().disposedBy(view)


        getListSubject.doOnNext {
            // The screen's own request type picks the layout: folder requests show the main
            // options, every other type shows tiles and files.
            if (view.request.type != Type.FOLDERS_RESOURCE) {
                // Show the tiles and files of the loaded list
                it.items?.let { resourcesListSubject -> configureListResources(resourcesList, resourcesListSubject, view) }
            } else {
                displayMainResourcesOptions(it, view, permissionsList)
            }
        }.subscribe().disposedBy(view)

        /*
         reloadTrigger reloads the list
        */
        view.reloadTrigger.subscribe {
            // A reload goes through the same path as the first load, so a folder request that
            // already holds its items never calls the server again.
            reloadResources(userProfile, listSubjectTrigger, resourcesList, view)
        }.disposedBy(view)

        /*
         presentResourceTrigger opens the resource list of the selected type
        */
        view.presentResourceTrigger.subscribe {
            // Nothing opens until the profile has loaded, since the request needs the user id.
            userProfile.value?.user_id?.let { id ->
                view.openResource(GetResourceListRequest(
                        user_id = id,
                        type = it,
                        organizationId = userProfile.value?.organizationId))
            }
        }.disposedBy(view)

        /*
         disclosureItemTrigger triggered from the front end when the user select Workouts, Lessons or Resources options summary from main screen
        */
        view.disclosureItemTrigger.subscribe {
            userProfile.value?.user_id?.let { id ->
                it.type?.let { type ->
                    manageResource(type, getListSubject, it.id, id, view, userProfile.value?.organizationId)
                }
            }
        }.disposedBy(view)

        /*
         onTitleTrigger is triggered when user clicks on a tile
        */
        view.onTitleTrigger.subscribe { id ->
            resourcesList.value?.filter {
                // first() throws NoSuchElementException when no displayed item has this attachment
                // url, so a tile id must match an item currently held in resourcesList.
                it.attachmentUrl == id
            }?.first()?.let { resource ->
                view.openResource(resource)
            }
        }.disposedBy(view)

        /*
         itemClickTrigger is triggered when user clicks on a subtitle item
        */
        view.itemClickTrigger.subscribe { item ->

            val searchCard = item.type.isNotEmpty()

            // We are trying to handle the click about lessons row or workout row
            val requestTypes = Type.values().any { it.name == item.type }
            // Only a non-empty type naming a Type value is routed to manageResource; any other
            // click falls through to the file lookup below.
            if (requestTypes && searchCard) {
                userProfile.value?.user_id?.let { id ->
                    manageResource(item.type, getListSubject, item.id, id, view, userProfile.value?.organizationId)
                }
                // Returning here keeps a card click from also opening a file that happens to share
                // its id.
                return@subscribe
            }

            // Otherwise look up the clicked file by its url or id
            resourcesList.value?.filter {
                // Without parentheses && binds tighter than ||, so an item matches on a non-null
                // url, or else on a non-empty id; an empty id never matches by id alone.
                item.url != null && it.attachmentUrl == item.url || item.id.isNotEmpty() && it.id == item.id
            }?.first()?.let { resource ->

                view.openResource(resource)
            }

        }.disposedBy(view)

        /*
         resourceItemClickTrigger triggered from the front end when we have to open a file
        */
        view.resourceItemClickTrigger.subscribe { result ->
            view.openResource(result)
        }.disposedBy(view)
    }

    /**
     * Handles the options that get displayed on the main resource list: folders, lessons and workouts.
     *
     * @param resourceList is a wrapper of the list of folder items for a given user
     * @param view is the Screens that need to display a Resources List like History for workouts, resource or lessons
     * @param permissionsListSubject if enabled, we display the workout option from the list of options the Screen offers
     */
    internal fun displayMainResourcesOptions(resourceList: ResourceList, view: ResourceListView, permissionsListSubject: BehaviorSubject<PermissionList>) {

        // Cards are added in display order: folders, then lessons, then workouts.
        val cards = mutableListOf<ListItem>()

        // 1 - Display all the options to navigate inside folders
        resourceList.items?.let { handleFolders(cards, resourceList, it, view) }

        // 2 - Display Lessons
        handleLessons(cards, view)

        // 3 - Display Workouts if enabled
        handleWorkouts(cards, permissionsListSubject, view)

        // 4 - Display the options
        view.displayList(cards)
    }

    /**
     * Handles the call to the correct list of items: Workout, Lessons or Resources History.
     *
     * @param type the content type we want to get the List
     * @param listSubject the List we get from (Resources List API)
     * @param id the text id corresponding to each already existing item in the list (so we can know which item index to get the list from if exists)
     * @param userId the id of the user
     * @param view the screen information
     */
    internal fun manageResource(type: String, listSubject: BehaviorSubject<ResourceList>, id: String, userId: String,
                                view: ResourceListView, organizationId: Int?) {

        val requestType: GetResourceListRequest = if (type == Type.FOLDERS_RESOURCE.name) {
            // The id here is the folder's position in the loaded list, as set by handleFolders; a
            // non-numeric id throws NumberFormatException, and an index past the end throws.
            val item = listSubject.value?.items?.get(id.toInt())
             GetResourceListRequest(
                    user_id = userId,
                    list = item,
                    type = Type.valueOf(type),
                    organizationId = organizationId)
        } else {
             GetResourceListRequest(
                    user_id = userId,
                    type = Type.valueOf(type),
                    organizationId = organizationId)
        }

        view.openResource(requestType)
    }

    private fun handleWorkouts(cards: MutableList<ListItem>, permissionsListSubject: BehaviorSubject<PermissionList>,
                               view: ResourceListView) {
        // If enabled, we display the workout option from the list of options
        permissionsListSubject.value?.let {
            // Workouts show only once permissions have loaded and enable them; before that the
            // section is left out.
            if (it.isWorkoutsEnabled) {
                cards.add(ListItem.Subtitle(view.getTextContent("resources_workout")))
                cards.add(ListItem.Header())
                cards.add(ListItem.DisclosureItem("WORKOUT", "WORKOUT", null,
                        view.getTextContent("past_workouts"),
                        hasDivider = true, icon = Icon.Workout))
                cards.add(ListItem.DisclosureItem("FAVORITE_WORKOUTS", "FAVORITE_WORKOUTS", null,
                        view.getTextContent("saved_workouts"),
                        hasDivider = false, icon = Icon.SavedWorkout))
                cards.add(ListItem.Footer())
            }
        }
    }

    private fun handleLessons(cards: MutableList<ListItem>, view: ResourceListView) {

        cards.add(ListItem.Subtitle(view.getTextContent("resources_lessons")))
        cards.add(ListItem.Header())

        cards.add(ListItem.DisclosureItem("LESSONS", "LESSONS", null,
                view.getTextContent("resources_lessons"),
                hasDivider = true, icon = Icon.PastLesson))

        cards.add(ListItem.DisclosureItem("LESSONS_FAVORITE", "LESSONS_FAVORITE", null,
                view.getTextContent("resources_lessons_favorite"),
                hasDivider = false, icon = Icon.Saved))

        cards.add(ListItem.Footer())
    }

    private fun handleFolders(cards: MutableList<ListItem>, resourceList: ResourceList, items: List<ResourceList.Item>, view: ResourceListView) {

        // The folder section, with its header and footer, is left out entirely when there are no
        // folders.
        if (resourceList.items != null && items.isNotEmpty()) {
            cards.add(ListItem.Subtitle(view.getTextContent("resources_folders")))
            cards.add(ListItem.Header())

            items.withIndex().forEach { (index, value) ->
                cards.add(ListItem.DisclosureItem(Type.FOLDERS_RESOURCE.name, index.toString(), null, value.title ?: value.contentType().toString(),
                        index < items.size - 1, icon = Icon.Folder))
            }
            cards.add(ListItem.Footer())
        }
    }

    internal fun reloadResources(userProfile: BehaviorSubject<GetResourceListRequest>, listSubjectTrigger: BehaviorSubject<Unit>, resourcesList: BehaviorSubject<List<ResourceList.Item>>, view: ResourceListView) {
        userProfile.value?.let {
            if (it.list == null) {
                listSubjectTrigger.onNext(Unit)
            } else {
                // Both the folder and its inner list are forced non-null here; a request whose
                // list has no inner list throws instead of loading from the server.
                configureListResources(resourcesList, it.list!!.list!!.toMutableList(), view)
            }
        }
    }

    /**
     * Splits the list into tiles and files and displays them.
     *
     *  @param resourcesList the subject holding the items currently displayed
     *  @param list the resourceList that we get from server
     *  @param view the screen information
     *
     */
    internal fun configureListResources(resourcesList: BehaviorSubject<List<ResourceList.Item>>, list: MutableList<ResourceList.Item>, view: ResourceListView) {

        // The full unfiltered list is stored so tile and file clicks can look items up by url or
        // id.
        resourcesList.onNext(list)

        // Get all the tile items
        val tilesElements = list.filter { item ->
            item.isTileContent
        }

        // Get all the non-tile items (files)
        val listItems = list.filterNot { item ->
            item.isTileContent
        }

        val cards = mutableListOf<ListItem>()

        // The media and files subtitles appear only when there are tiles; a list of files alone
        // gets no headings.
        if (tilesElements.isNotEmpty()) {
            cards.add(ListItem.Subtitle(view.getTextContent("media")))
        }

        buildResourcesTiles(cards, tilesElements)

        if (tilesElements.isNotEmpty()) {
            cards.add(ListItem.Subtitle(view.getTextContent("files")))
        }

        // Header spacing is set only when no tiles come before the files.
        buildResourcesFiles(cards, view, listItems, tilesElements.isEmpty())

        view.displayList(cards)
    }

    private fun buildResourcesFiles(cards: MutableList<ListItem>, view: ResourceListView, listItems: List<ResourceList.Item>, spacing: Boolean) {
        // File rows, each carrying the item id and attachment url
        if (listItems.isNotEmpty()) {
            cards.add(ListItem.Header(spacing))
            listItems.withIndex().forEach { (index, item) ->
                cards.add(ListItem.DisclosureSubtitle(
                        item.id, item.id, title = item.title ?: item.contentType().toString(),
                        subTitle = configureDate(item.created),
                        hasDivider = index != listItems.size - 1,
                        url = item.attachmentUrl))
            }
            cards.add(ListItem.Footer(true))
        }
    }

    private fun buildResourcesTiles(cards: MutableList<ListItem>, biggerResourceItems: List<ResourceList.Item>) {

        // Display tiles in pairs
        var index = 0
        while (index < biggerResourceItems.size) {
            val item = biggerResourceItems[index]
            // With an odd count the last pair has a null second tile; for example 5 tiles give 3
            // groups, the last holding one tile.
            val item2 = if (index + 1 < biggerResourceItems.size) {
                configureTile(biggerResourceItems[index + 1])
            } else {
                null
            }

            cards.add(ListItem.TileGroupItem(configureTile(item), item2))
            // Stepping by two consumes both tiles of the pair just added.
            index += 2
        }
    }

    private fun configureDate(date: Date?): String {

        if (date == null) {
            // Files with no creation date get an empty subtitle instead of a formatted date.
            return ""
        }

        // The format is fixed to US English and UTC, so every device shows the same calendar date,
        // e.g. "Mon, Jan 05, 2015".
        val dateFormat = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US)
        dateFormat.timeZone = TimeZones.UTC

        return dateFormat.format(date)
    }

    /** Creates a tile object from an item we get from the API.
     *
     * @param item the item we get from the API (tile)
     * @return a tile with the data of the given item.
     */
    private fun configureTile(item: ResourceList.Item): Tile {
        return Tile(
                id = item.id,
                content = item.title ?: (item.contentType()).toString(),
                url = item.attachmentUrl!!,
                type = item.contentType()!!
        )
    }
}
