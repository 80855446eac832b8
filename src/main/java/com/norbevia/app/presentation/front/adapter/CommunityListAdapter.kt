/*
 * Builds the community list from CommunityItemView entries with two binders.
 * MentionsAndReactionsBinder receives the mentions-and-reactions callback. CommunityBinder
 * receives the click and contextual-click callbacks along with userType.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.communities.CommunityItemView
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.presentation.front.adapter.binder.community.CommunityBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class CommunityListAdapter(
    onMentionsAndReactionsClick: () -> Unit,
    onClick: (CommunityList.Community) -> Unit,
    onContextualClick: (CommunityList.Community) -> Unit,
    userType: UserType
) : DataBinderAdapter<CommunityItemView>(
    MentionsAndReactionsBinder(onMentionsAndReactionsClick),
    CommunityBinder(onClick, onContextualClick, userType)
)
