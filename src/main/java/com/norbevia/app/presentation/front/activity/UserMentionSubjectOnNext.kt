/*
 * Feeds each selected UserMention into the behavior subject, so current and later subscribers
 * receive the most recent mention.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.presentation.communities.UserMention

import io.reactivex.subjects.BehaviorSubject

class UserMentionSubjectOnNext (private val subject: BehaviorSubject<UserMention>) : (UserMention) -> Unit {
    override fun invoke(mention: UserMention) {
        subject.onNext(mention)
    }
}
