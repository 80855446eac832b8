/*
 * Shows a list of resources whose kind comes from the launch request, and sends each tapped item
 * to the matching screen or to the attachment opener. The presenter is given this view in
 * onCreated and released in onDestroying. The BehaviorSubjects are the view's inputs, and the
 * adapters push taps into them. Results come back through the two displayList overloads, which
 * swap the recycler between a ListItemAdapter and a FolderListAdapter, and through openResource. A
 * skeleton covers the recycler until a ResourceList arrives. An OK result from a favorite-lesson
 * screen pushes reloadTrigger again.
 */
package com.norbevia.app.presentation.front.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityResourcelistBinding
import com.norbevia.app.domain.logic.opener.AttachmentOpener
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.resource.ResourceDisplayView
import com.norbevia.app.domain.presentation.resource.ResourceListPresenter
import com.norbevia.app.domain.presentation.resource.ResourceListView
import com.norbevia.app.domain.presentation.task.StreamVideo
import com.norbevia.app.domain.structure.model.Attachment
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import com.norbevia.app.presentation.front.adapter.FolderListAdapter
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.util.extension.getExtra
import com.norbevia.app.presentation.util.extension.startActivity
import com.norbevia.app.presentation.util.extension.startActivityForResultWithExtra
import com.norbevia.app.presentation.util.misc.RequestCodes
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import io.reactivex.subjects.BehaviorSubject
import org.koin.android.ext.android.inject

/**
 * Screen that lists the resources of the requested type.
 */
class ResourceListActivity : BaseActivity<ActivityResourcelistBinding>(), ResourceListView {
    private val presenter: ResourceListPresenter by inject()
    private val attachmentOpener: AttachmentOpener by inject()
    /**
     * Read lazily from the launching intent's extra, so it is first touched in onCreated. The
     * title and every navigation choice below branch on its type.
     */
    override val request: GetResourceListRequest by lazy {
        intent.getExtra()
    }

    override val activityLayout: Int
        get() = R.layout.activity_resourcelist

    override fun onCreated()
    {
        // Known types map to fixed string resources. Any other type takes the title of
        // request.list, which must then be non-null or the !! throws.
        val title : String = when (request.type) {
            GetResourceListRequest.Type.OTHER -> getString(R.string.resources_other)
            GetResourceListRequest.Type.WORKOUT -> getString(R.string.resources_workout)
            GetResourceListRequest.Type.LESSONS -> getString(R.string.resources_lessons)
            GetResourceListRequest.Type.LESSONS_FAVORITE -> getString(R.string.resources_lessons_favorite)
            GetResourceListRequest.Type.FAVORITE_WORKOUTS -> getString(R.string.saved_workouts)
            else -> "${request.list!!.title}"
        }
        binding.toolbarView.configure(ToolbarType.Compact, title, ::onBackPressed)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = this.adapter
        presenter.subscribe(this)
        // Ten placeholder rows with rounded masks stay until displayList(ResourceList) calls
        // hideSkeleton. The ListItem overload does not hide them.
        presentSkeleton(binding.recycler.applySkeleton(R.layout.list_disclosure_skeleton, 10,
                SkeletonConfig.default(this).apply { maskCornerRadius = 20.0f }))
    }

    /**
     * createDefault holds Unit from the start, so a subscriber receives one emission at once;
     * later emissions come only from onActivityResult. The other subjects start empty, so nothing
     * is replayed before a real tap.
     */
    override val reloadTrigger: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)
    override val itemClickTrigger: BehaviorSubject<ListItem.DisclosureSubtitle> = BehaviorSubject.create()
    override val onTitleTrigger: BehaviorSubject<String> = BehaviorSubject.create()
    override val disclosureItemTrigger: BehaviorSubject<ListItem.DisclosureItem> = BehaviorSubject.create()
    override val resourceItemClickTrigger: BehaviorSubject<ResourceList.Item> = BehaviorSubject.create()
    override val presentResourceTrigger: BehaviorSubject<GetResourceListRequest.Type> = BehaviorSubject.create()

    /**
     * Built on first use in onCreated. Its callbacks forward taps straight into the subjects, and
     * the two null arguments fill the adapter's remaining callback slots.
     */
    private val adapter: ListItemAdapter by lazy {
        ListItemAdapter(onTitleTrigger::onNext, null, null,
                disclosureItemTrigger::onNext, itemClickTrigger::onNext)
    }
    private val resourcesAdapter : FolderListAdapter by lazy {
        FolderListAdapter(resourceItemClickTrigger::onNext)
    }

    override fun onDestroying()
    {
        this.presenter.unsubscribe(this)
    }

    override fun displayList(list: List<ListItem>) {
        // An empty list shows the empty view and hides the recycler; a non-empty list does the
        // reverse.
        binding.empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                binding.recycler.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // Reattached each time because the ResourceList overload may have swapped in
        // resourcesAdapter.
        binding.recycler.adapter = this.adapter
        this.adapter.setItems(list)
    }

    override fun displayList(list: ResourceList) {
        hideSkeleton()
        // items must be non-null; an empty list shows the empty view instead of the folder rows.
        binding.empty.visibility = if (list.items!!.isEmpty()) View.VISIBLE else View.GONE
        binding.recycler.visibility = if (list.items!!.isEmpty()) View.GONE else View.VISIBLE
        binding.recycler.adapter = this.resourcesAdapter
        this.resourcesAdapter.setItems(list.items!!)
    }

    override fun openResource(item: GetResourceListRequest) {
        TODO("Not yet implemented")
    }

    /**
     * Reloads the list when a favorite lesson reports a changed favorite state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCodes.LESSON_FAVORITE_STATE_CHANGED && resultCode == Activity.RESULT_OK) {
            reloadTrigger.onNext(Unit)
        }
    }

    override fun openResource(item: ResourceList.Item) {
        // Workout types open WorkoutActivity. LESSONS opens the display screen directly, while
        // LESSONS_FAVORITE opens it for a result so a changed favorite can trigger a reload. OTHER
        // hands the file to attachmentOpener, and any other type decides by the item's content
        // type.
        when (request.type) {
            GetResourceListRequest.Type.WORKOUT, GetResourceListRequest.Type.FAVORITE_WORKOUTS -> openWorkoutResource(item)
            GetResourceListRequest.Type.LESSONS -> startActivity<ResourceDisplayActivity>(ResourceDisplayView.Request(resourceId = item.id, created = item.created!!, isFavorite = item.isFavorite))
            GetResourceListRequest.Type.LESSONS_FAVORITE -> startActivityForResultWithExtra<ResourceDisplayActivity>(ResourceDisplayView.Request(resourceId = item.id, created = item.created!!, isFavorite = item.isFavorite), requestCode = RequestCodes.LESSON_FAVORITE_STATE_CHANGED)
            // The attachment name falls back to the content type's text when title is null;
            // attachmentUrl must be non-null.
            GetResourceListRequest.Type.OTHER -> attachmentOpener.open(Attachment(name = item.title
                    ?: "${item.contentType()}", url = item.attachmentUrl!!))
            else -> {
                // contentType must be non-null here. Stream items play in StreamVideoActivity;
                // anything else opens as an attachment, so a null-titled non-stream item gets its
                // content type's text as its name.
                val type = item.contentType()!!
                if (type == ResourceList.ResourceType.Stream) {
                    startActivity<StreamVideoActivity>(StreamVideo(url = item.attachmentUrl, title = item.title))
                } else {
                    attachmentOpener.open(Attachment(name = item.title
                            ?: "${item.contentType()}", url = item.attachmentUrl!!))
                }
            }
        }
    }

    private fun openWorkoutResource(item: ResourceList.Item) {
        // user_id, created and title must be non-null. The workout day is built from the item's
        // created value, and NavBarItemType.RESOURCES is passed alongside the request.
        startActivity<WorkoutActivity>(WorkoutHistoryRequest(userId = request.user_id!!.toInt(), workoutId = item.id, day = CalendarDay(item.created!!),
                organizationId = request.organizationId, favorite = item.isFavorite, title = item.title!!), NavBarItemType.RESOURCES)
    }

    // Resolves a string resource by its resource name.
    override fun getTextContent(id: String): String {
        // The lookup is by name at runtime, so id must name a string resource in this package for
        // getString to return text.
        val resId = resources.getIdentifier(id, "string", packageName)
        return getString(resId)
    }

    override fun presentWorkouts() {}

}
