/*
 * Contract between a post-writing screen and its presenter. The view supplies the post and
 * community in use and streams for search text, photo uploads, GIF picks, photo removals, upload
 * retries, post actions and edits. The presenter calls back to set up mention suggestions, toggle
 * submit, pick creation or edit mode, show images and the profile, show or hide the add-photo
 * option, and report upload state.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource

import io.reactivex.Observable

interface AddPostView : View {
    val post: Post?
    val community: CommunityList.Community?
    val postTrigger: Observable<PostId>

    val searchValueTrigger: Observable<String>

    /**
     * The mentions in the text, read when the post is sent; a list, not a stream.
     */
    val mentionsTrigger: List<UserMention>

    val uploadPhotoTrigger: Observable<String>
    val editPostTrigger: Observable<Post>

    val onGifResourceSelected: Observable<PostResource>
    val removePhotoTrigger: Observable<PhotoToRemove>

    /**
     * Paired with presentUploadFailed, which the presenter calls when an upload fails.
     */
    val retryUpload: Observable<Unit>

    fun configureUserMentions(items: List<CommunityUser>)
    fun setSubmitEnabled(enabled: Boolean)
    fun presentCreationMode()
    fun presentEditMode()
    fun presentImages(postResources: List<PostResource>)
    fun presentProfile(name: String, iconUrl: String?)
    fun showAddPhoto()
    fun hideAddPhoto()
    fun close()
    fun presentUploadFailed()
    /**
     * Receives the progress of an ongoing upload as current out of total.
     */
    fun notifyProgress(current: Long, total: Long)
}
