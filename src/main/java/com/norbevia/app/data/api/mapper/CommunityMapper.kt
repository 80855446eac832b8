/*
 * Builds the domain CommunityList from the API list, dropping hidden communities and copying each
 * visible one's counts and flags.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.CommunityListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.CommunityList

class CommunityMapper : Mapper<CommunityListDTO, CommunityList> {
    /**
     * The remaining communities keep their order; a null title becomes an empty string, while
     * image_url passes through as given.
     */
    override fun CommunityListDTO.map(): CommunityList {
        // maxPageCount uses integer division by ten, so 25 posts give 2.
        return CommunityList(result.filter { communityDTO ->
            !communityDTO.is_hidden
        }.map { communityDTO ->
            CommunityList.Community(
                id = communityDTO.id,
                organizationId = communityDTO.organization_id,
                title = communityDTO.title ?: "",
                imageUrl = communityDTO.image_url,
                postCount = communityDTO.post_count,
                userCount = communityDTO.user_count,
                maxPageCount = (communityDTO.post_count / 10),
                hasNewPosts = communityDTO.new_posts,
                isDefault = communityDTO.is_default
            )
        })
    }
}
