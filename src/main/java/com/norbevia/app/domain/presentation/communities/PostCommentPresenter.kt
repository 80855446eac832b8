/*
 * Runs the comment composer for a community post by wiring the view's event streams to operations
 * that load the profile, community members and coaches, upload an image and add a comment post.
 * onSubscribed creates BehaviorSubjects for state that its helpers share: the selected resources,
 * the current profile, the mentions, the coach users, the upload progress and the pending upload.
 * Sending pairs the send trigger with the latest profile and builds an AddPostRequest from the
 * stored mentions and resources. After a successful send it clears that state and reloads the
 * view. Most subscriptions are disposed with the view through disposedBy.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.combineLatest
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.CoachInfoList
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.CommunityUsersList
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.model.UserThatLiked
import com.norbevia.app.domain.structure.request.AddPostRequest
import com.norbevia.app.domain.structure.request.GetCommunityUsersRequest
import com.norbevia.app.domain.structure.request.UploadFileRequest

import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

/**
 * Each constructor dependency is an operation that is invoked as a function with its request, plus
 * a MentionsHandler that turns comment text into mention ids.
 */
class PostCommentPresenter(
    private val addPostOperation: Operation<AddPostRequest, Unit>,
    private val getLocalProfile: Operation<Unit, UserProfile>,
    private val addPostResourceOperation: Operation<UploadFileRequest, PostResource>,
    private val getCommunityUsersList: Operation<GetCommunityUsersRequest, CommunityUsersList>,
    private val mentionsHandler: MentionsHandler,
    private val getCoaches: Operation<Unit, CoachInfoList>
): Presenter<CommentsPostView>() {

    override fun onSubscribed(view: CommentsPostView) {

        // The subjects are created anew on each subscription, so state never carries over between
        // views, and BehaviorSubject keeps the latest value so later handlers can read it through
        // value.
        val postResourcesToUpload = BehaviorSubject.create<List<PostResource>>()
        val currentConfiguration = BehaviorSubject.create<UserProfile>()
        val userMentions = BehaviorSubject.create<List<UserMention>>()
        val coachUsers = BehaviorSubject.create<List<CommunityUser>>()
        val uploadProgress = BehaviorSubject.create<Pair<Long, Long>>()
        val pendingUploadRequest = BehaviorSubject.create<UploadFileRequest>()

        subscribeToUploadPhoto(view, postResourcesToUpload, uploadProgress, pendingUploadRequest)
        subscribeToRemovePhoto(view, postResourcesToUpload)
        subscribeToUserInformation(view, currentConfiguration)
        subscribeToUserMentions(view.community?.id, view)
        subscribeToGifSelection(view, postResourcesToUpload)
        subscribeToPickImage(view)
        subscribeToSelectGif(view)

        // Coaches are exposed as community users so they can be mentioned
        getCoaches(Unit)
            .runWith(view, true, false, false)
            .map { coaches ->
                val coachList = coaches.coaches.map { coach ->
                    CommunityUser(
                        id = coach.id,
                        name = "${coach.firstName} ${coach.lastName}",
                        avatarUrl = "",
                        isInCommunity = true,
                        isCoach = true
                    )
                }
                // The coach list is only stored here and read later at send time; until it
                // arrives, coachUsers.value is null, so sends made earlier get a null coach id
                // list.
                coachUsers.onNext(coachList)
            }
            .subscribe()
            .disposedBy(view)


        // Nothing reaches updateFooterOnReply until the profile has loaded; a reply made before
        // that is held and delivered with the first profile.
        Observable.combineLatest(
            view.onReply,
            currentConfiguration
        ) { post, config -> view.updateFooterOnReply(post, config.id) }
            .subscribe()
            .disposedBy(view)

        // Every stored mention whose id matches the deleted user is dropped, not just the first
        // one.
        view.onMentionDelete
            .map { userDeleted ->
                userMentions.onNext(
                        userMentions.value
                            .orEmpty()
                            .filter {
                                it.id != userDeleted.id
                            }
                        )
            }
            .subscribe()
            .disposedBy(view)

        // The new mention is appended with no duplicate check, so the same mention added twice is
        // stored twice.
        view.onMentionUpdate
            .map {
                val currentMentions = userMentions.value.orEmpty()
                val mention = it
                userMentions.onNext(currentMentions + mention)
            }
            .subscribe()
            .disposedBy(view)

        subscribeToSendMessage(view, currentConfiguration, postResourcesToUpload, userMentions, coachUsers)

        // The like state may not be synced yet, so the current user is added or removed locally
        view.onLikesTobePresented
            .map { post ->
                val actualUserThatLiked = post.usersThatLiked?.toMutableList()
                // The current user is built from the loaded profile, with empty name and avatar
                // while no profile has arrived, and is matched with contains, so the match depends
                // on UserThatLiked equality.
                val currentUserThatLiked = UserThatLiked(
                    currentConfiguration.value?.name.orEmpty(),
                    currentConfiguration.value?.avatar.orEmpty()
                )
                // Example: a liked post whose likers are [A] without the current user shows [A,
                // me]; an unliked post whose likers include the current user shows them without
                // that user; any other case, including a null liker list, shows the list as it is.
                if (
                    post.liked &&
                    post.usersThatLiked != null &&
                    !post.usersThatLiked.contains(currentUserThatLiked)
                ) {
                    actualUserThatLiked?.add(currentUserThatLiked)
                    view.presentUsersLikedSheet(actualUserThatLiked)
                } else if (!post.liked &&
                    post.usersThatLiked != null
                    && post.usersThatLiked.contains(currentUserThatLiked)) {
                    // Removal matches on equality and drops only the first liker equal to the
                    // current user from the sheet.
                    val actualUserWithoutCurrentUser = actualUserThatLiked
                            ?.also { it.remove(currentUserThatLiked) }
                    view.presentUsersLikedSheet(actualUserWithoutCurrentUser?.toMutableList())
                } else {
                    view.presentUsersLikedSheet(actualUserThatLiked)
                }
            }
            .subscribe()
            .disposedBy(view)
    }

    /**
     * Members for mentions are fetched only when the view has a community id; a failed fetch is
     * passed to onRequestFail instead of ending the stream.
     */
    private fun subscribeToUserMentions(communityId: Int?, view: CommentsPostView) {
        communityId?.let {
            getCommunityUsersList(GetCommunityUsersRequest(it))
                .runWith(view, true, false, false)
                .map { result ->
                   view.configureUserMentions(result.items)
                }
                .onErrorReturn {
                    view.onRequestFail(it)
                }
                .subscribe()
                .disposedBy(view)
        }

    }

    private fun subscribeToSendMessage(
        view: CommentsPostView,
        currentConfiguration: BehaviorSubject<UserProfile>,
        postResourcesToUpload: BehaviorSubject<List<PostResource>>,
        userMentions: BehaviorSubject<List<UserMention>>,
        coachUsers: BehaviorSubject<List<CommunityUser>>
    ) {
        // Each send trigger is paired with the latest profile, so a trigger sent before the
        // profile arrives is held until the profile loads.
        Observable.combineLatest(
            view.onSendMessageTrigger,
            currentConfiguration
        ) { postComment, config ->

                val coachMentionIds = coachUsers.value?.map { it.id }
                // The comment's own resource takes priority; otherwise the first uploaded resource
                // is used; an empty or missing upload list gives null image URLs. Example: no own
                // resource and uploads [r1, r2] give [r1.url].
                val resourcesUrls = postComment.resource?.let {
                    listOf(it.url)
                } ?: postResourcesToUpload.value?.let {
                    if (it.isEmpty()) null else listOf(it.first().url)
                }
                // Edit and reply use the post's own id as the thread id; every other mode uses
                // communityPostId and falls back to the post id when that is null.
                val threadId = when(postComment.mode) {
                    PostMode.EDIT, PostMode.REPLY -> {
                        postComment.post.id
                    }
                    else -> {
                        postComment.post.communityPostId ?: postComment.post.id
                    }
                }
                val currentUserMentions = userMentions.value
                // Mentions are processed whenever the subject holds a value, including the empty
                // list set after each successful send; the raw content is used only before any
                // mention event has happened.
                val commentContent = if (currentUserMentions != null) {
                    mentionsHandler.processMentions(
                        mentions = currentUserMentions,
                        postDescription = postComment.content
                    )
                } else {
                    postComment.content
                }
                // Both the member and coach id extractions read the processed content and the
                // coach id list, which stays null until the coaches have loaded.
                val mentionIds = mentionsHandler.extractMentionIds(
                    description = commentContent,
                    coachIds = coachMentionIds
                )

                // The request carries an id only in EDIT mode; in all other modes the id is null.
                AddPostRequest(
                    id = if (postComment.mode == PostMode.EDIT) postComment.post.id else null,
                    userId = config.id.toInt(),
                    communityId = postComment.post.communityId,
                    postId = threadId,
                    description = commentContent,
                    imageUrls = resourcesUrls,
                    isCommentPost = true,
                    mentionMemberIds = mentionIds,
                    coachMemberIds = mentionsHandler.extractCoachMentionIds(
                        description = commentContent,
                        coachIds = coachMentionIds
                    ),
                    communityMention = mentionsHandler.hasCommunityMention(commentContent)
                )
            }
            .flatMap { addPostRequest ->
                view.setLoading(true)
                // Loading is switched on before the add operation starts, and flatMap lets several
                // sends run at the same time.
                addPostOperation(addPostRequest)
                    .runWith(view, true, false, true)
            }
            .subscribe {
                // This reset runs only on a successful add: mentions and resources are emptied so
                // the next comment starts blank, then the view reloads and resets.
                userMentions.onNext(emptyList())
                postResourcesToUpload.onNext(emptyList())
                view.setLoading(false)
                view.reload()
                view.reset()
            }
            .disposedBy(view)
    }

    private fun subscribeToSelectGif(view: CommentsPostView) {
        view.onGifSelectTrigger
            .map {
                view.presentGifPicker()
            }
            .subscribe()
            .disposedBy(view)
    }

    private fun subscribeToPickImage(view: CommentsPostView) {
        view.onPickImage
            .map {
                view.presentImagePicker()
            }
            .subscribe()
            .disposedBy(view)
    }

    private fun subscribeToGifSelection(
        view: CommentsPostView,
        postResourcesToUpload: BehaviorSubject<List<PostResource>>
    ) {
        // A selected GIF goes through updatePhotos, so it replaces any image that is already held.
        view.onGifResourceSelected
            .map { gif ->
                updatePhotos(postResourcesToUpload, gif, view)
            }
            .subscribe()
            .disposedBy(view)
    }

    private fun subscribeToUserInformation(
        view: CommentsPostView,
        currentConfiguration: BehaviorSubject<UserProfile>
    ) {
        // The loaded profile feeds currentConfiguration, which the send, reply and likes handlers
        // read.
        getLocalProfile(Unit)
            .runWith(view, true, false, true)
            .map { currentConfiguration.onNext(it) }
            .subscribe()
            .disposedBy(view)
    }

    private fun subscribeToUploadPhoto(
        view: CommentsPostView,
        postResourceToUpload: BehaviorSubject<List<PostResource>>,
        uploadProgress: BehaviorSubject<Pair<Long, Long>>,
        pendingUploadRequest: BehaviorSubject<UploadFileRequest>
    ) {
        // The same progress subject goes into every upload request, so this one subscription
        // reports progress for both first uploads and retries.
        uploadProgress
            .map { view.notifyProgress(it.first, it.second) }
            .subscribe()


        // The request is stored as pending before the upload starts, so a retry can reuse the same
        // file, path and progress subject.
        view.uploadPhotoTrigger
            .flatMap { fileUri ->
                val uploadRequest = UploadFileRequest(
                    imagePath = fileUri,
                    path = "organization_communities",
                    progress = uploadProgress
                )
                // Kept so a failed upload can be retried
                pendingUploadRequest.onNext(uploadRequest)

                uploadResource(uploadRequest, view, pendingUploadRequest, postResourceToUpload)
            }
            .onErrorReturn { view.onUploadFail() }
            .subscribe()
            .disposedBy(view)

        view.retryUpload
            .flatMap {
                // A retry re-runs whatever request is stored in pendingUploadRequest at that
                // moment.
                pendingUploadRequest.value?.let { fileUriValue ->
                    uploadResource(fileUriValue, view, pendingUploadRequest, postResourceToUpload)
                }
            }
            .onErrorReturn { view.onUploadFail() }
            .doOnError { view.onUploadFail() }
            .subscribe()
            .disposedBy(view)
    }

    private fun uploadResource(
        fileRequest: UploadFileRequest,
        view: CommentsPostView,
        pendingUploadRequest: BehaviorSubject<UploadFileRequest>,
        postResourceToUpload: BehaviorSubject<List<PostResource>>
    ): Observable<Unit> {
        // Errors are turned into onUploadFail inside this inner stream, so a failed upload
        // completes it and the outer trigger stream keeps running for later uploads.
        return addPostResourceOperation(fileRequest)
            .runWith(view, true, false, false)
            .map { it ->
                pendingUploadRequest.onNext(UploadFileRequest("",""))

                // On success the pending request is replaced first, then the uploaded resource
                // becomes the held image, and then the view is told that loading has finished.
                updatePhotos(postResourceToUpload, it, view)

                view.finishedToLoadResource()
            }
            .onErrorReturn { view.onUploadFail() }
            .doOnError { view.onUploadFail() }
    }

    private fun updatePhotos(
        postResourceToUpload: BehaviorSubject<List<PostResource>>,
        it: PostResource,
        view: CommentsPostView
    ) {
        // Only one resource is held at a time: the list is replaced, not extended. Example:
        // holding [r1] and adding r2 gives [r2].
        val currentResources = listOf(it)
        currentResources?.let { resources ->
            postResourceToUpload.onNext(resources)
            view.presentImages(resources)
        }
    }

    private fun subscribeToRemovePhoto(
        view: CommentsPostView,
        postResourceToUpload: BehaviorSubject<List<PostResource>>)
    {
        // Removal is by position in the latest resource list, and withLatestFrom ignores remove
        // events that arrive before any list exists. Example: [r1, r2] with index 0 gives [r2].
        view.removePhotoTrigger
            .withLatestFrom(postResourceToUpload) { photoToBeRemoved, postResources ->
                val newPostList = postResources
                    .filterIndexed { index, it ->
                        index != photoToBeRemoved.index
                    }
                postResourceToUpload.onNext(newPostList)
                view.presentImages(newPostList)
            }
            .subscribe()
            .disposedBy(view)
    }

}
