/*
 * Maps organisation users to `CommunityUser` entries. Each one is flagged by whether its id
 * already appears in the community's user list that the constructor receives.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.OrganizationUsersListDTO
import com.norbevia.app.data.api.dto.model.UserDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.CommunityUsersList

class OrganizationUsersMapper(
    private val usersInCommunity: CommunityUsersList,
) : Mapper<OrganizationUsersListDTO, CommunityUsersList?> {

    override fun OrganizationUsersListDTO.map(): CommunityUsersList {
        return CommunityUsersList(
            result.map {
                CommunityUser(
                    it.id,
                    it.display_name,
                    it.get_avatar_url,
                    isInCommunity(it)
                )
            }
        )
    }

    /**
     * Compares ids only and scans the whole community list for each organisation user. For n
     * organisation users and m community members, this takes up to n×m comparisons.
     */
    private fun isInCommunity(userDTO: UserDTO): Boolean {
        return usersInCommunity.items.any { communityUser ->
            communityUser.id == userDTO.id
        }
    }
}
