/*
 * Drives a screen for writing a new community post or editing an existing one. Each view
 * subscription builds its own BehaviorSubjects for the attached photos, the typed text, the user
 * profile, the coaches list, upload progress and the path of the upload in progress, and the
 * private subscribeTo methods read and write these shared subjects. Text changes drive the submit
 * button, while the upload, GIF and remove triggers maintain the photo list. The post and edit
 * triggers combine text, photos, profile and coaches into an AddPostRequest, and every stream that
 * is disposed is tied to the view.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.CommunityUsersList
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.model.toOptional
import com.norbevia.app.domain.structure.request.AddPostRequest
import com.norbevia.app.domain.structure.request.GetCommunityUsersRequest
import com.norbevia.app.domain.structure.request.UploadFileRequest

import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

class AddPostPresenter(
  val addPostOperation: Operation<AddPostRequest, Unit>,
  val getLocalProfile: Operation<Unit, UserProfile>,
  private val addPostResourceOperation: Operation<UploadFileRequest, PostResource>,
  private val getCommunityUsersList: Operation<GetCommunityUsersRequest, CommunityUsersList>,
  val mentionsHandler: MentionsHandler
) : Presenter<AddPostView>() {

  /**
   * The subjects are local, so all state starts over each time a view subscribes. BehaviorSubject
   * replays its latest value, so handlers wired before presentationMode still see the photos it
   * preloads.
   */
  override fun onSubscribed(view: AddPostView) {
    val postResourceToUpload = BehaviorSubject.create<List<PostResource>>()
    val requestSubject = Optional.behaviorSubject<PostContent>()
    val profile = BehaviorSubject.create<UserProfile>()
    val coaches = BehaviorSubject.create<List<CommunityUser>>()
    val progress = BehaviorSubject.create<Pair<Long, Long>>()
    val pending = BehaviorSubject.create<String>()

    subscribeToContentChange(view, requestSubject)
    subscribeToUserInformation(view, profile)
    subscribeToUploadPhoto(view, postResourceToUpload, progress, pending)
    subscribeToEditPost(view, postResourceToUpload, requestSubject, coaches)
    subscribeToPost(view, profile, requestSubject, postResourceToUpload, coaches)
    subscribeToRemovePhoto(view, postResourceToUpload)
    presentationMode(view, postResourceToUpload, coaches)
    // The profile is read here only for display; subscribeToUserInformation reads it again and
    // keeps it for building new posts.
    fetchProfileInfo(view)

    // Selected GIFs skip the upload step and are appended straight to the photo list.
    view.onGifResourceSelected.map {
      updatePhotos(postResourceToUpload, it, view)
    }.subscribe().disposedBy(view)
  }

  /**
   * Members still in the community configure the mention picker, and coaches are published for
   * coach mentions. Until this answers, coaches has no value and the coach ids handed to the
   * mentions handler are null.
   */
  private fun subscribeToUserMentions(communityId: Int, view: AddPostView, coaches: BehaviorSubject<List<CommunityUser>>) {
    getCommunityUsersList(GetCommunityUsersRequest(communityId))
      .runWith(view, true, false, false)
      .map { response ->
        view.configureUserMentions(response.items.filter { it.isInCommunity })
        coaches.onNext(response.items.filter { it.isCoach })
      }
      .subscribe()
      .disposedBy(view)
  }

  private fun fetchProfileInfo(view: AddPostView) {
    getLocalProfile(Unit)
      .runWith(view, true, false, false)
      .map { profile ->
        view.presentProfile(profile.name, profile.avatar)
      }.subscribe().disposedBy(view)
  }

  private fun presentationMode(
    view: AddPostView,
    postResourceToUpload: BehaviorSubject<List<PostResource>>,
    coaches: BehaviorSubject<List<CommunityUser>>
  ) {
    // An existing post selects edit mode and takes priority over any community. Mentions are
    // loaded for the post's community, and its saved resources seed the photo list.
    view.post?.let {
      view.presentEditMode()

      view.post?.let {
        subscribeToUserMentions(it.communityId, view,coaches)
      }

      view.post?.resources?.let {
        // Only a non-empty list is published; otherwise the photo subject stays without a value
        // until a photo is added.
        if (it.isNotEmpty()) {
          postResourceToUpload.onNext(it)
          view.presentImages(it)
        }
      }
      return
    }

    // In creation mode without a community, no member list is fetched and mentions stay
    // unconfigured.
    view.community?.let {
      subscribeToUserMentions(it.id, view, coaches)
    }
    view.presentCreationMode()
  }

  private fun subscribeToRemovePhoto(
    view: AddPostView,
    postResourceToUpload: BehaviorSubject<List<PostResource>>
  ) {
    // Photos are removed by position; for example, index 1 on [a, b, c] leaves [a, c]. Triggers
    // that arrive before any photo list exists are dropped by withLatestFrom.
    view.removePhotoTrigger
      .withLatestFrom(postResourceToUpload) { photoToRemove, photos ->
        val list = photos.filterIndexed { index, _ -> index != photoToRemove.index }
        postResourceToUpload.onNext(list)
        // Removing one photo from a full list of five brings the add button back.
        manageAddPhotoVisibility(list, view)
        view.presentImages(list)
      }
      .subscribe()
      .disposedBy(view)
  }

  private fun subscribeToUserInformation(
    view: AddPostView,
    userProfile: BehaviorSubject<UserProfile>
  ) {
    getLocalProfile(Unit)
      .runWith(view, true, true, true)
      .map {
        userProfile.onNext(it)
      }
      .subscribe()
      .disposedBy(view)
  }

  private fun subscribeToContentChange(
    view: AddPostView,
    requestSubject: BehaviorSubject<Optional<PostContent>>
  ) {
    view
      .searchValueTrigger
      .map {
        PostContent(
          description = it
        ).toOptional()
      }
      .subscribe {
        requestSubject.onNext(it)
      }
      .disposedBy(view)

    requestSubject
      .map {
        // Submit is enabled only when the text has a non-whitespace character; an empty Optional,
        // "" or "   " disables it.
        it.value?.description.isNullOrBlank().not()
      }
      .subscribe {
        view.setSubmitEnabled(it)
      }
      .disposedBy(view)
  }

  private fun subscribeToUploadPhoto(
    view: AddPostView,
    postResourceToUpload: BehaviorSubject<List<PostResource>>,
    progressSubject: BehaviorSubject<Pair<Long, Long>>,
    pending: BehaviorSubject<String>
  ) {
    progressSubject
      .map { (first, second) ->
        view.notifyProgress(first, second)
      }
      .subscribe()

    // Each upload records its path in pending before starting, so a failed upload leaves that path
    // in place for retry.
    view.uploadPhotoTrigger
      .flatMap { imagePath ->
        val fileRequest = UploadFileRequest(
          imagePath = imagePath,
          path = "organization_communities",
          progress = progressSubject
        )
        pending.onNext(imagePath)
        uploadResource(
          fileRequest = fileRequest,
          view = view,
          postResourceToUpload = postResourceToUpload,
          pending = pending
        )
      }
      .onErrorReturn { view.presentUploadFailed() }
      .subscribe()
      .disposedBy(view)

    // A retry re-sends the most recent pending path as a fresh request that shares the same
    // progress subject. A retry before any upload has started is dropped by withLatestFrom.
    view.retryUpload
      .withLatestFrom(pending)
      .flatMap {
        println("[RETRY] $it")
        uploadResource(
          fileRequest = UploadFileRequest(
            imagePath = it.second,
            path = "organization_communities",
            progress = progressSubject
          ),
          view = view,
          postResourceToUpload = postResourceToUpload,
          pending = pending
        )
      }
      .onErrorReturn {
        view.presentUploadFailed()
      }
      .doOnError {
        view.presentUploadFailed()
      }
      .subscribe()
      .disposedBy(view)
  }

  /**
   * Returns the upload stream for one file. On success it clears pending and appends the resource.
   * On failure it shows the error, and onErrorReturn turns the failure into a normal emission, so
   * the outer trigger stream keeps listening.
   */
  private fun uploadResource(
    fileRequest: UploadFileRequest,
    view: AddPostView,
    postResourceToUpload: BehaviorSubject<List<PostResource>>,
    pending: BehaviorSubject<String>
  ) = addPostResourceOperation(fileRequest)
    .runWith(view, true, false, false)
    .map {
      pending.onNext("")
      updatePhotos(postResourceToUpload, it, view)
    }
    .onErrorReturn {
      view.presentUploadFailed()
    }
    .doOnError {
      view.presentUploadFailed()
    }

  private fun updatePhotos(
    postResourceToUpload: BehaviorSubject<List<PostResource>>,
    it: PostResource,
    view: AddPostView
  ) {
    // Appends to the current list, or starts a one-item list when nothing has been added yet.
    val list = postResourceToUpload.value
      ?.plus(it)
      ?: listOf(it)
    postResourceToUpload.onNext(list)
    manageAddPhotoVisibility(list, view)
    view.presentImages(list)
  }

  private fun manageAddPhotoVisibility(
    postResources: List<PostResource>,
    view: AddPostView
  ) {
    // Exactly five photos hide the add button, so adding a fifth photo to four hides it; any other
    // count shows it.
    if (postResources.size == 5) {
      view.hideAddPhoto()
    } else {
      view.showAddPhoto()
    }
  }

  private fun subscribeToEditPost(
    view: AddPostView,
    postResourceToUpload: BehaviorSubject<List<PostResource>>,
    requestSubject: BehaviorSubject<Optional<PostContent>>,
    coaches: BehaviorSubject<List<CommunityUser>>
  ) {
    // editPostTrigger carries the post being edited, and its id, author, community and pin state
    // are copied unchanged.
    view.editPostTrigger.map {
      // The current photo list wins over the post's stored resources, which are used only if the
      // photo subject never received a value. A list emptied by removals is therefore sent as
      // empty.
      val resourcesString =
        postResourceToUpload.value?.map {
          it.url
        } ?: it.resources?.map { it.url }
      val coachIds = coaches.value?.map { it.id }
      // The description is taken from the latest text change and must be present when edit is
      // triggered. processMentions rewrites it using the mentions chosen in the view.
      val processedContent = mentionsHandler.processMentions(
        postDescription = requestSubject.value?.value?.description!!,
        mentions = view.mentionsTrigger
      )
      // The processed text is sent as the description; mentions are read from it as well.
      AddPostRequest(
        id = it.id,
        userId = it.userId,
        communityId = it.communityId,
        description = processedContent,
        imageUrls = resourcesString,
        isPinned = it.isPinned,
        pinnedBy = it.pinnedBy,
        mentionMemberIds = mentionsHandler.extractMentionIds(
          processedContent, 
          coachIds
        ),
        communityMention = mentionsHandler.hasCommunityMention(processedContent),
        coachMemberIds = mentionsHandler.extractCoachMentionIds(processedContent, coachIds)
      )
    }
      .flatMap {
        // The view stops loading and closes only after the request succeeds.
        addPostOperation(it)
          .runWith(view, true, true, true)
      }
      .doOnError {
        view.setLoading(false)
      }
      .subscribe {
        view.setLoading(false)
        view.close()
      }
      .disposedBy(view)
  }

  private fun subscribeToPost(
    view: AddPostView,
    profile: BehaviorSubject<UserProfile>,
    requestSubject: BehaviorSubject<Optional<PostContent>>,
    postResourceToUpload: BehaviorSubject<List<PostResource>>,
    coaches: BehaviorSubject<List<CommunityUser>>
  ) {
    // postTrigger carries the target community. A post is built only once the profile has loaded,
    // because withLatestFrom drops earlier triggers.
    view.postTrigger
      .withLatestFrom(profile)
      .withLatestFrom(requestSubject) { (community, profile), request ->
        request?.value?.let {
          val processedContent = mentionsHandler.processMentions(
            postDescription = it.description,
            mentions = view.mentionsTrigger
          )
          val coachIds = coaches.value?.map { it.id }
          // A null id marks a new post. The author id is the profile id narrowed to Int, and a
          // post with no photos sends an empty URL list.
          AddPostRequest(
            id = null,
            userId = profile.id.toInt(),
            communityId = community.communityId,
            description = processedContent,
            imageUrls = postResourceToUpload.value?.map { it.url }.orEmpty(),
            mentionMemberIds = mentionsHandler.extractMentionIds(
              processedContent, 
              coachIds
            ),
            communityMention = mentionsHandler.hasCommunityMention(processedContent),
            coachMemberIds = mentionsHandler.extractCoachMentionIds(processedContent, coachIds)
          )
        }
      }
      .flatMap { addPostOperation(it).runWith(view, true, true, true) }
      .doOnError {
        view.setLoading(false)
      }
      .subscribe {
        view.setLoading(false)
        view.close()
      }
      .disposedBy(view)
  }
}
