/*
 * Shows CommunityUser rows through one CommunityUsersBinder, which receives the onSelect callback
 * so the chosen user reaches the caller.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.presentation.front.adapter.binder.community.CommunityUsersBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class ManagerCommunityUsersAdapter(
    onSelect: (CommunityUser) -> Unit
) : DataBinderAdapter<CommunityUser>(CommunityUsersBinder(onSelect))
