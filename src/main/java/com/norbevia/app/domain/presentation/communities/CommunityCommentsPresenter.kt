/*
 * Builds the rows of a post's comment thread and keeps them current. On subscription it loads the
 * user's configuration into a subject, then loads the coach list. Once the coaches arrive it
 * connects the reload chain: view.reloadTrigger builds a request from the configuration id, reload
 * fetches the comments, listSubject tags each post with the coaches, and itemsSubject renders the
 * list through parsePosts. Loading or hiding a comment's replies swaps that one comment in
 * itemsSubject's current list and renders the list again.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.handleWith
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.CoachInfoList
import com.norbevia.app.domain.structure.model.CommunityPostsList
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.request.AddPostRequest
import com.norbevia.app.domain.structure.request.GetPostCommentsRequest
import io.reactivex.subjects.BehaviorSubject

/**
 * Presenter of community comments
 *
 * @property getCommentsOperation operation that allows to get comments
 * @property getConfigurationOperation operation that gets saved user's configuration
 * @property addPostOperation operation that allows to add a new post
 */
class CommunityCommentsPresenter(
    val getCommentsOperation: Operation<GetPostCommentsRequest, CommunityPostsList>,
    val getConfigurationOperation: Operation<Unit, Configuration>,
    val addPostOperation: Operation<AddPostRequest, Unit>,
    private val getCoaches: Operation<Unit, CoachInfoList>
) : Presenter<CommunityCommentView>() {

    override fun onSubscribed(view: CommunityCommentView) {
        // The subjects are created anew for each subscribed view, so each view keeps its own list,
        // configuration and reload state.
        val itemsSubject: BehaviorSubject<List<Post>> = BehaviorSubject.create()
        val listSubject: BehaviorSubject<CommunityPostsList> = BehaviorSubject.create()
        val reload: BehaviorSubject<GetPostCommentsRequest> = BehaviorSubject.create()
        val currentConfiguration: BehaviorSubject<Configuration> = BehaviorSubject.create()
        subscribeToUsersConfiguration(view, currentConfiguration)
        // The view triggers for comments are connected only after the coach list has been emitted,
        // so every loaded post can be given that list.
        getCoaches(Unit)
            .runWith(view, true, false, true)
            .map {
                subscribeToLoadComments(
                    listSubject,
                    itemsSubject,
                    view,
                    reload,
                    currentConfiguration,
                    it
                )
            }
            .subscribe()
            .disposedBy(view)


        // Before the configuration has loaded, the reply footer gets an empty user id.
        view.onReply.map { post ->
            view.presentReplyOnFooter(post, currentConfiguration.value?.id ?: "")
        }.subscribe().disposedBy(view)
    }

    /**
     * Subscribes to gets user configuration
     *
     * @param view view
     * @param currentConfiguration current user configuration
     */
    private fun subscribeToUsersConfiguration(
        view: CommunityCommentView,
        currentConfiguration: BehaviorSubject<Configuration>
    ) {
        // Each emitted configuration is stored in currentConfiguration, which later code reads
        // directly through its value.
        getConfigurationOperation(Unit)
            .handleWith(view)
            .subscribe(currentConfiguration::onNext)
            .disposedBy(view)
    }

    private fun subscribeToLoadComments(
        listSubject: BehaviorSubject<CommunityPostsList>,
        itemsSubject: BehaviorSubject<List<Post>>,
        view: CommunityCommentView,
        reload: BehaviorSubject<GetPostCommentsRequest>,
        currentConfiguration: BehaviorSubject<Configuration>,
        coaches: CoachInfoList
    ) {
        // The refresh indicator is hidden for every loaded list; a null items list then leaves
        // itemsSubject unchanged.
        listSubject.map {
            view.hideSwipeRefresh()
            return@map it.items
        }.subscribe {
            it?.let { items ->
                itemsSubject.onNext(items.toMutableList().map { post ->
                    post.coaches = coaches.coaches
                    post
                })
            }
        }.disposedBy(view)

        // Each request shows the refresh indicator and starts its own fetch subscription; the
        // result goes to listSubject, which hides the indicator.
        reload.map {
            view.presentSwipeRefresh()
            getCommentsOperation(it)
                .runWith(view, true, false, true)
                .subscribe { result ->
                    result?.let { list ->
                        listSubject.onNext(list)
                    }
                }
                .disposedBy(view)
        }
            .subscribe()
            .disposedBy(view)

        view.reloadTrigger.map { post ->
            currentConfiguration.value?.id?.let {
                reload.onNext(
                    GetPostCommentsRequest(
                        postId = post.id,
                        userId = it.toInt()
                    )
                )
            }
            Unit
        }.subscribe().disposedBy(view)

        itemsSubject.subscribe { list ->
            view.showComments(parsePosts(list))
        }.disposedBy(view)

        // Replies are fetched with the comment's own userId, not the configuration id. Only the
        // comments of the first returned item are taken, and each reply gets the parent's coaches.
        view.loadRepliedComments.map { post ->
            getCommentsOperation(
                GetPostCommentsRequest(
                    postId = post.id,
                    userId = post.userId
                )
            ).runWith(view, true, false, true)
                .subscribe { result ->
                    result?.let {
                        // The list is read when the result arrives, so the replacement applies to
                        // the latest emitted list.
                        val list = itemsSubject.value
                        post.comments = it.items?.firstOrNull()?.comments?.toMutableList()
                            ?.map { reply ->
                                reply.also { content ->
                                    content.coaches =
                                        post.coaches
                                }
                            }
                        updateRepliedCommentsList(list, post, itemsSubject, view)
                    }
                }
                .disposedBy(view)
        }.subscribe().disposedBy(view)

        view.hideReplies.map { post ->
            val list = itemsSubject.value
            // With comments set to null, the next render no longer lists this comment's replies.
            post.comments = null
            updateRepliedCommentsList(list, post, itemsSubject, view)
        }.subscribe().disposedBy(view)
    }

    /**
     * Updates the list of comments after load all the replied comments or hide it.
     *
     * @param comments Full list of current comments
     * @param post Post of one comment that has replies
     * @param itemsSubject Subject that hold the list of comments
     * @param view View that shows the comments
     */
    internal fun updateRepliedCommentsList(
        comments: List<Post>?,
        post: Post,
        itemsSubject: BehaviorSubject<List<Post>>,
        view: CommunityCommentView
    ) {
        // The lookup is by id, not by reference. For example, with ids [a, b, c] and post.id b,
        // the position is 1 and the new list is [a, post, c]. A null list or a missing id leaves
        // state and view unchanged.
        val commentPosition = comments?.indexOfFirst { comment -> comment.id == post.id }
        val newList = arrayListOf<Post>()
        if (comments != null && commentPosition != null && commentPosition != -1) {
            newList.addAll(comments)
            newList[commentPosition] = post
            // Emitting here also reaches the itemsSubject subscriber, which calls showComments as
            // well.
            itemsSubject.onNext(newList)
            view.showComments(parsePosts(newList))
        }
    }

    /**
     * Parse the list of comments to set the related type model to be present on it's view.
     *
     * @param posts List of comments to parse.
     * @return List of parsed comments.
     */
    internal fun parsePosts(posts: List<Post>): List<CommunityPostItem> {
        val list = arrayListOf<CommunityPostItem>()
        // Item order follows the input. For example, [post P, comment C whose two replies are
        // loaded] becomes PostItem(P), PostCommentItem(C), two reply items, then
        // HideRepliesItem(C).
        for (post in posts) {
            if (post.isPost) {
                list.add(PostItem(post))
            } else {
                list.add(PostCommentItem(post))
                list.handleReplies(post)
            }
        }
        return list
    }

    /**
     * Runs only for comments. Loaded replies are followed by a hide row; otherwise, if the comment
     * has replies, a single view-more row is added instead.
     */
    private fun MutableList<CommunityPostItem>.handleReplies(post: Post) {
        if (post.hasRepliesOnComments()) {
            post.comments?.forEach { reply ->
                add(PostCommentItem(reply, isReply = true))
            }
            add(HideRepliesItem(post))
        } else if (post.hasRepliedComments()) {
            add(ViewMoreItem(post))
        }
    }
}
