/*
 * Adapter callback that pushes each UserMentionDTO it gets into a BehaviorSubject, which keeps the
 * latest value for new subscribers.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.presentation.communities.UserMentionDTO
import io.reactivex.subjects.BehaviorSubject

class MentionsAdapterOnNext internal constructor(
    private val subject: BehaviorSubject<UserMentionDTO>
): Function1<UserMentionDTO, Unit> {
    override fun invoke(p1: UserMentionDTO) {
        subject.onNext(p1)
    }
}
