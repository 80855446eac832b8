/*
 * Runs a community feed screen with RxJava. It loads the configuration, then on each reload
 * fetches a page of posts and the coach list, and merges them into shared BehaviorSubjects. Those
 * subjects, created in onSubscribed, hold the configuration, the accumulated posts, the pinned
 * posts, the page number, the pinned-section expansion flag and the coaches. Pinned-header clicks,
 * hide-replies and load-replies rebuild the list from the latest subject values, and load-replies
 * also fetches that post's comments. parsePosts flattens posts into section, post, comment, reply
 * and footer items, and every subscription is tied to the view through disposedBy.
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
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.request.GetCommunityPostsRequest
import com.norbevia.app.domain.structure.request.GetPostCommentsRequest
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

/**
 * Each Operation is invoked like a function with its request and yields a stream that handleWith
 * or runWith attaches to the view.
 */
class CommunityPresenter(
	private val getPostsOperation: Operation<GetCommunityPostsRequest, CommunityPostsList>,
	private val getCommentsOperation: Operation<GetPostCommentsRequest, CommunityPostsList>,
	private val getConfigurationOperation: Operation<Unit, Configuration>,
	private val getCoaches: Operation<Unit, CoachInfoList>
) : Presenter<CommunityView>() {
	
	override fun onSubscribed(view: CommunityView) {
		val currentConfiguration = BehaviorSubject.create<Configuration>()
		val posts = BehaviorSubject.create<List<Post>>()
		val pinnedPosts = BehaviorSubject.create<List<Post>>()
		val pagination = BehaviorSubject.create<Int>()
		val pinnedState = BehaviorSubject.create<Boolean>()
		val coachesInfo = BehaviorSubject.create<CoachInfoList>()
		
		getConfigurationOperation(Unit)
			.handleWith(view)
			.subscribe {
				currentConfiguration.onNext(it)
			}
			.disposedBy(view)
		
		// Page 1 and an expanded pinned section must be pushed here, because later streams read
		// pagination.value!! and pinnedState.value!! and would throw on an empty subject.
		pagination.onNext(1)
		pinnedState.onNext(true)
		
		subscribeToPosts(view, currentConfiguration, pagination, posts, pinnedPosts, pinnedState, coachesInfo)
		subscribeToComments(view)
		subscribeToEditPost(view)
		subscribeToReportPost(view)
		
		// Every click pushes the new flag and starts a combineLatest without take(1). That
		// subscription keeps redrawing whenever posts or pinnedPosts change, until the view
		// disposes it.
		view.onPinnedPostsClick
			?.map {
				pinnedState.onNext(it)
				
				Observables.combineLatest(posts, pinnedPosts) { th1, th2 ->
					view.showPosts(parsePosts(th1, th2, pinnedState.value!!))
				}
					.subscribe()
					.disposedBy(view)
			}
			?.subscribe()
			?.disposedBy(view)
		
		// The post's comments are cleared in place and the list is redrawn once through take(1).
		// combineLatest waits until both posts and pinnedPosts hold a value, so nothing is drawn
		// before the first page arrives.
		view.hideReplies
			.map {
				Observables.combineLatest(posts, pinnedPosts) { bPosts, pPosts ->
					it.comments = null
					updateRepliedCommentsAndRefreshList(pPosts, it, view, bPosts, pinnedState)
				}.take(1).subscribe().disposedBy(view)
			}
			.subscribe()
			.disposedBy(view)
		
		view.loadRepliedComments
			.map { post ->
				val newPostRequest = GetPostCommentsRequest(post.id, post.userId)
				
				// Only the comments of the first returned item are used. Each comment is given the
				// parent post's coaches before being stored on the post. If the response has no
				// items, post.comments becomes null.
				getCommentsOperation(newPostRequest)
					.runWith(view, true, false, true)
					.subscribe { postLists ->
						postLists?.run {
							Observables.combineLatest(posts, pinnedPosts) { bPosts, pPosts ->
								val comments = this.items?.firstOrNull()?.comments?.toMutableList()?.map {
									it.coaches = post.coaches
									it
								}
								post.comments = comments
								updateRepliedCommentsAndRefreshList(pPosts, post, view, bPosts, pinnedState)
							}.take(1).subscribe().disposedBy(view)
						}
					}.disposedBy(view)
			}
			.subscribe()
			.disposedBy(view)
		
		
	}
	
	
	/**
	 * Replaces the post with a matching id in the pinned list first, otherwise in the regular
	 * list, and skips the redraw if neither list has it. Example: pinned ids [5], posts ids
	 * [1,2,3], post id 2 gives pos -1 and pos2 1, so the list shown is [1,2',3] with the pinned
	 * list unchanged.
	 */
	private fun updateRepliedCommentsAndRefreshList(
		pinned: List<Post>,
		post: Post,
		view: CommunityView,
		posts: List<Post>,
		pinnedState: BehaviorSubject<Boolean>
	) {
		val pos = pinned.indexOfFirst {
			it.id == post.id
		}
		val finalList = mutableListOf<Post>()
		if (pos == -1) {
			val pos2 = posts.indexOfFirst {
				it.id == post.id
			}
			if (pos2 != -1) {
				finalList.addAll(posts)
				finalList[pos2] = post
				view.showPosts(parsePosts(finalList, pinned, pinnedState.value!!))
			}
		} else {
			finalList.addAll(pinned)
			finalList[pos] = post
			view.showPosts(parsePosts(posts, finalList, pinnedState.value!!))
		}
	}
	
	/**
	 * Forwards each reported item straight to the view.
	 */
	private fun subscribeToReportPost(view: CommunityView) {
		view.reportPostClickTrigger.map { view.showReportPost(it) }
			.subscribe()
			.disposedBy(view)
	}
	
	private fun subscribeToPosts(
		view: CommunityView,
		currentConfiguration: BehaviorSubject<Configuration>,
		pagination: BehaviorSubject<Int>,
		posts: BehaviorSubject<List<Post>>,
		pinnedPosts: BehaviorSubject<List<Post>>,
		pinnedState: BehaviorSubject<Boolean>,
		coachesInfo : BehaviorSubject<CoachInfoList>
	) {
		// flatMap runs one fetch per reload. When resetPages and fetchMore are both set, the page
		// is first reset to 1 and then advanced to 2.
		view.reloadTrigger
			.flatMap { postInfo ->
				view.presentSwipeRefresh()
				
				if (postInfo.resetPages) {
					pagination.onNext(1)
				}
				
				if (postInfo.fetchMore) {
					adjustPagination(pagination, postInfo)
				}
				
				// If no configuration has arrived yet, an empty source is used, so a reload before
				// configuration loads does not fetch.
				currentConfiguration.value?.id?.let { userId ->
					getPostsOperation(
						GetCommunityPostsRequest(
							postInfo.communityId,
							userId.toInt(),
							pagination.value!!
						)
					)
						.runWith(view, true, false, true)
						.map {
							view.hideSwipeRefresh()
							it
						}
						.map { showPost ->
							getCoaches(Unit)
								.runWith(view, true, false, true)
								.map {
									// The accumulated posts are read when the coach list arrives,
									// not when the reload started.
									val currentPosts = posts.value
									val coaches = it
									coachesInfo.onNext(coaches)
									val fetchedPosts = showPost.items?.toMutableList()?.map {
										it.coaches = coaches.coaches
										it
									}
									val resources = this.getResourcesToPreLoad(fetchedPosts)
									
									view.preLoadImages(resources.first)
									view.preLoadGifs(resources.second)
									
									
									// A reset or the first load replaces the list, and any other
									// load appends. For example, 20 held posts plus 20 fetched
									// gives 40. If the response has no items, both subjects keep
									// their old values and the invite is shown.
									val finalPosts = if (postInfo.resetPages || currentPosts == null) {
										fetchedPosts
									} else {
										fetchedPosts?.let {
											currentPosts + it
										}
									}
									
									finalPosts?.let(posts::onNext)
									// Pinned posts are taken from the whole accumulated list, so
									// they also appear inside posts. parsePosts skips them in the
									// main section.
									val pPosts = finalPosts?.filter { it.isPinned }
									pPosts?.let(pinnedPosts::onNext)
									
									if (finalPosts.isNullOrEmpty()) {
										view.showInviteToPost()
									} else {
										view.showPosts(parsePosts(finalPosts, pPosts, pinnedState.value!!))
									}
								}
								.subscribe()
								.disposedBy(view)
						}
						.onErrorReturn {
							view.onRequestFail(it)
						}
				} ?: Observable.empty()
			}
			.subscribe()
			.disposedBy(view)
	}
	
	/**
	 * Same page merge as in subscribeToPosts, but it takes an already fetched coach list instead
	 * of requesting one.
	 */
	private fun getPosts(
		postInfo: PostRequest,
		userId: String,
		pagination: BehaviorSubject<Int>,
		view: CommunityView,
		posts: BehaviorSubject<List<Post>>,
		pinnedPosts: BehaviorSubject<List<Post>>,
		pinnedState: BehaviorSubject<Boolean>,
		coaches : CoachInfoList
	): Observable<Unit> {
		return getPostsOperation(
			GetCommunityPostsRequest(
				postInfo.communityId,
				userId.toInt(),
				pagination.value!!
			)
		)
			.runWith(view, true, false, true)
			.map {
				view.hideSwipeRefresh()
				it
			}.map { showPost ->
				
				val currentPosts = posts.value
				
				val fetchedPosts = showPost.items?.toMutableList()?.map {
					it.coaches = coaches.coaches
					it
				}
				val resources = this.getResourcesToPreLoad(fetchedPosts)
				
				view.preLoadImages(resources.first)
				view.preLoadGifs(resources.second)
				
				
				val finalPosts = if (postInfo.resetPages || currentPosts == null) {
					fetchedPosts
				} else {
					fetchedPosts?.let {
						currentPosts + it
					}
				}
				
				finalPosts?.let(posts::onNext)
				val pPosts = finalPosts?.filter { it.isPinned }
				pPosts?.let(pinnedPosts::onNext)
				
				if (finalPosts.isNullOrEmpty()) {
					view.showInviteToPost()
					
				} else {
					view.showPosts(parsePosts(finalPosts, pPosts, pinnedState.value!!))
				}
			}
			.onErrorReturn {
				view.onRequestFail(it)
			}
	}
	
	/**
	 * Collects URLs from posts and their comments, keeping their order, with images first in the
	 * pair. A resource flagged both isImage and isGif lands in both lists.
	 */
	private fun getResourcesToPreLoad(fetchedPosts: List<Post>?): Pair<List<String>, List<String>> {
		val imagesToPreLoad = mutableListOf<String>()
		val gifsToPreLoad = mutableListOf<String>()
		
		fetchedPosts?.forEach {
			loadImagesFromResources(imagesToPreLoad, it.resources)
			loadGifFromResources(gifsToPreLoad, it.resources)
			
			it.comments?.forEach { comment ->
				loadImagesFromResources(imagesToPreLoad, comment.resources)
				loadGifFromResources(gifsToPreLoad, comment.resources)
			}
		}
		
		return Pair(imagesToPreLoad, gifsToPreLoad)
	}
	
	private fun loadImagesFromResources(imagesOut: MutableList<String>, resources: List<PostResource>?) {
		resources?.forEach {
			if (it.isImage) {
				imagesOut.add(it.url)
			}
		}
	}
	
	private fun loadGifFromResources(gifsOut: MutableList<String>, resources: List<PostResource>?) {
		resources?.forEach {
			if (it.isGif) {
				gifsOut.add(it.url)
			}
		}
	}
	
	/**
	 * Example with one pinned post P, expanded: ExpansibleSection(P), P's items, LabelSection(P).
	 * When collapsed, only the two sections appear. For unpinned [A post, c comment, B post] it
	 * gives PostItem(A), PostCommentItem(c) plus replies, PostFooter(A), PostItem(B),
	 * PostFooter(B).
	 */
	private fun parsePosts(
		posts: List<Post>,
		pinnedPosts: List<Post>?,
		isExpanded: Boolean
	): List<CommunityPostItem> {
		val returnList = mutableListOf<CommunityPostItem>()
		
		if (pinnedPosts?.isNotEmpty() == true) {
			returnList.add(ExpansibleSection(pinnedPosts[0]))
			if (isExpanded) {
				handlePinnedPosts(returnList, pinnedPosts, posts)
			}
			returnList.add(LabelSection(pinnedPosts[0]))
		}
		
		// Holds the post whose footer is still pending. Comments that come before any post get no
		// footer.
		var lastPost: Post? = null
		posts.forEachIndexed { index, post ->
			if (!post.isPinned) {
				
				if (post.isPost) {
					returnList.add(PostItem(post))
					lastPost = post
				} else if (!post.isPost) {
					returnList.add(PostCommentItem(post))
					handleReplies(returnList, post)
				}
				
				// The next-item check reads the full list, including pinned entries. A following
				// pinned post therefore also closes the current post's footer.
				if (index + 1 == posts.size || posts[index+1].isPost) {
					lastPost?.let {
						returnList.add(PostFooter(it))
					}
					lastPost = null
				}
			}
		}
		return returnList
	}
	
	/**
	 * When hasRepliesOnComments is true, each comment is added as a reply item, followed by a hide
	 * control. Otherwise, when hasRepliedComments is true, only a view-more item is added.
	 */
	private fun handleReplies(
		returnList: MutableList<CommunityPostItem>,
		post: Post
	) {
		if (post.hasRepliesOnComments()) {
			post.comments?.let {
				it.forEach {
					returnList.add(PostCommentItem(it, true))
				}
			}
			returnList.add(HideRepliesItem(post))
		} else if (post.hasRepliedComments()) {
			returnList.add(ViewMoreItem(post))
		}
	}
	
	/**
	 * Uses the same post, comment and footer layout as the main section, applied to the pinned
	 * list alone.
	 */
	private fun handlePinnedPosts(returnList: MutableList<CommunityPostItem>, pinnedPosts: List<Post>, posts : List<Post>) {
		var lastPost: Post? = null
		pinnedPosts.forEachIndexed { index, post ->
			
			if (post.isPost) {
				returnList.add(PostItem(post))
				lastPost = post
			} else {
				returnList.add(PostCommentItem(post))
				handleReplies(returnList, post)
			}
			
			// The index runs over pinnedPosts and is checked against pinnedPosts. A footer here
			// depends on what comes next in the pinned list.
			if (isNextItemAPost(index, pinnedPosts) || isLastItem(pinnedPosts, index)) {
				lastPost?.let {
					returnList.add(PostFooter(it))
				}
				lastPost = null
			}
		}
	}
	
	private fun isLastItem(posts: List<Post>, index: Int) = index + 1 == posts.size
	
	/**
	 * The size check runs first, so the last index never reads past the end.
	 */
	private fun isNextItemAPost(index: Int, posts : List<Post>) = index + 1 < posts.size && posts[index + 1].isPost
	
	/**
	 * Advances the page number only when one is set, for example from 3 to 4.
	 */
	private fun adjustPagination(pagination: BehaviorSubject<Int>, postInfo: PostRequest) {
		pagination.value?.let {
			pagination.onNext(it + 1)
		}
	}
	
	/**
	 * Opens comments for the clicked item along with the view's current community.
	 */
	private fun subscribeToComments(view: CommunityView) {
		view.commentClickTrigger
			.map {
				view.showComments(it, view.community)
			}
			.subscribe()
			.disposedBy(view)
	}
	
	private fun subscribeToEditPost(view: CommunityView) {
		// Posts open the post editor, and anything else opens the comment editor.
		view.editPostClickTrigger.map {
			if (it.isPost) {
				view.displayEditPost(it)
			} else {
				view.editComment(it)
			}
		}
			.subscribe()
			.disposedBy(view)
	}
}
