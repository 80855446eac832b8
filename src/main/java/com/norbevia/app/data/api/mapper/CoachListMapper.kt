package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.CoachList
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.CommunityUsersList

/**
 * Everyone in this list is marked as a coach in the community. A null display name becomes the
 * text "null" through toString.
 */
class CoachListMapper : Mapper<CoachList, CommunityUsersList> {
    override fun CoachList.map(): CommunityUsersList {
        return CommunityUsersList(result.map {
            CommunityUser(
                id = it.user.id,
                name = it.user.display_name.toString(),
                avatarUrl = it.user.get_avatar_url,
                isCoach = true,
                isInCommunity = true
            )
        })
    }
}
