/*
 * Contract between a post's comment thread screen and its presenter. The view streams comment
 * sends, replies, image and GIF picks, photo uploads and removals, retries, like-list requests and
 * mention clicks, updates and deletions. The presenter answers by showing images, pickers, mention
 * suggestions, a reply footer, liked users, failures and upload progress, and by reloading or
 * resetting the thread.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserThatLiked

import io.reactivex.Observable

interface CommentsPostView : View {
    val community: CommunityList.Community?
    val retryUpload: Observable<Unit>
    val uploadPhotoTrigger: Observable<String>
    val removePhotoTrigger: Observable<PhotoToRemove>
    val onSendMessageTrigger: Observable<PostCommentDTO>
    val onReply: Observable<Post>
    val onPickImage: Observable<Post>
    val onGifSelectTrigger: Observable<Post>
    val onImageSelectTrigger: Observable<Post>
    val onGifResourceSelected: Observable<PostResource>
    val onLikesTobePresented: Observable<Post>
    val onMentionClick: Observable<UserMentionDTO>

    /**
     * Mention edits and deletions arrive as separate streams of the same UserMention type.
     */
    val onMentionUpdate: Observable<UserMention>

    val onMentionDelete: Observable<UserMention>

    fun onRequestFail(it: Throwable)
    fun presentImages(resources: List<PostResource>)
    fun presentGifPicker()
    fun configureUserMentions(filter: List<CommunityUser>)
    fun updateFooterOnReply(it: Post, userId: String)
    fun presentImagePicker()
    /**
     * With no arguments this reloads with nexPage false and resetPages true.
     */
    fun reload(nexPage: Boolean = false, resetPages: Boolean = true)
    fun finishedToLoadResource()
    fun reset()
    fun presentUsersLikedSheet(usersThatLiked: List<UserThatLiked>?)
    fun onUploadFail()
    fun notifyProgress(current: Long, total: Long)
}
