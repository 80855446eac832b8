/*
 * Builds the domain CommunityUsersList from a DTO. Each entry in result becomes a CommunityUser
 * from its user_id, display name and avatar URL, with true as the fourth argument. A fixed
 * "@Community" user is then appended.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.CommunityUsersListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.CommunityUsersList

//Map a CommunityUsersListDTO object to a CommunityUsersList
class CommunityUsersMapper : Mapper<CommunityUsersListDTO, CommunityUsersList> {
    override fun CommunityUsersListDTO.map(): CommunityUsersList {
        val communityUsers = mutableListOf<CommunityUser>()

        for(communityDTO in this.result){
            communityUsers.add(
                CommunityUser(
                    communityDTO.user_id,
                    communityDTO.user.display_name,
                    communityDTO.user.get_avatar_url,
                    true
                )
            )
        }

        // This runs after the loop, so the @Community entry is always last. An empty result still
        // yields one user, with id -1 and an empty avatar.
        addCommunityAsUser(communityUsers)
        return CommunityUsersList(communityUsers)
    }

    //Add the @Community as a CommunityUser
    private fun addCommunityAsUser(users: MutableList<CommunityUser>){
        users.add(
            CommunityUser(-1, "@Community", "", true)
        )
    }
}
