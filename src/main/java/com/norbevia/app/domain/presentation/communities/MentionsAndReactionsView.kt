package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.MentionedPost
import com.norbevia.app.domain.structure.model.NotificationMentionList
import io.reactivex.Observable

/**
 * Lists the posts where the user was mentioned or reacted to.
 */
interface MentionsAndReactionsView : View {

    val reloadTrigger: Observable<Unit>

    /**
     * Emits the tapped mention. presentPost opens the post it belongs to.
     */
    val onMentionClickTrigger: Observable<MentionedPost>

    fun showSwipeRefresh()

    fun hideSwipeRefresh()

    /**
     * presentEmptyScreen is the alternative when there is nothing to list.
     */
    fun presentMentionsAndReaction(mentionsAndReactions: NotificationMentionList)

    fun presentEmptyScreen()

    /**
     * Opens the post a mention belongs to.
     */
    fun presentPost(mentionedPost: MentionedPost)
}
