/*
 * Lists MentionedPost rows with one NotificationMentionBinder, which receives onClick so a tapped
 * post reaches the caller.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.MentionedPost
import com.norbevia.app.presentation.front.adapter.binder.mention.NotificationMentionBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class NotificationMentionsAdapter(onClick: (MentionedPost) -> Unit) :
    DataBinderAdapter<MentionedPost>(NotificationMentionBinder(onClick))
