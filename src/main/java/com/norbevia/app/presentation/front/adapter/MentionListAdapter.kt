/*
 * Lists UserMentionable rows with one MentionBinder, whose click callback is typed to
 * UserMentionDTO rather than to the row type.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.communities.UserMentionDTO
import com.norbevia.app.presentation.front.adapter.binder.mention.MentionBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter
import com.norbevia.app.presentation.logic.model.UserMentionable

class MentionListAdapter(onClick: (UserMentionDTO) -> Unit) :
    DataBinderAdapter<UserMentionable>(MentionBinder(onClick))
