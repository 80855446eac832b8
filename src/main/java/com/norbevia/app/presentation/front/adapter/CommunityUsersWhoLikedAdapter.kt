/*
 * Shows UserThatLiked rows through a single CommunityUsersWhoLikedBinder, which takes no callbacks
 * or arguments.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.UserThatLiked
import com.norbevia.app.presentation.front.adapter.binder.community.CommunityUsersWhoLikedBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

internal class CommunityUsersWhoLikedAdapter : DataBinderAdapter<UserThatLiked>(
    CommunityUsersWhoLikedBinder()
)
