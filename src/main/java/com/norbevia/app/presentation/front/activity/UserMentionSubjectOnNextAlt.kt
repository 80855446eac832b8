/*
 * Pushes each UserMention into the behavior subject, which replays the latest mention to anyone
 * who subscribes afterwards.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.presentation.communities.UserMention

import io.reactivex.subjects.BehaviorSubject

class UserMentionSubjectOnNextAlt (private val subject: BehaviorSubject<UserMention>) : (UserMention) -> Unit {
    override fun invoke(mention: UserMention) {
        subject.onNext(mention)
    }
}
