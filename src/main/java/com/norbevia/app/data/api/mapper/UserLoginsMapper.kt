/*
 * Converts a logins response into a UserLoginsList holding either member or coach memberships,
 * chosen by isClient, with the other slot null. Each membership becomes a UserInOrganization with
 * a nested Organization and a primary flag.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.OrganizationDTO
import com.norbevia.app.data.api.dto.model.UserInOrganizationDTO
import com.norbevia.app.data.api.dto.model.UsersLoginsDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.Organization
import com.norbevia.app.domain.structure.model.UserInOrganization
import com.norbevia.app.domain.structure.model.UserLoginsList

class UserLoginsMapper(
    val isClient: Boolean
) : Mapper<UsersLoginsDTO, UserLoginsList> {


    override fun UsersLoginsDTO.map(): UserLoginsList {
        // Clients read members and match them against user_login.member_id; all others read
        // coaches and match coach_id. Entries keep the order of the input list.
        if (isClient) {
            val organizations = arrayListOf<UserInOrganization>()
            result.members.forEach {
                val parsedUserInOrganization =
                    parserUserInOrg(
                        organizations,
                        it,
                        result.user_login?.member_id
                    )
            }
            val notNullOrganizations = organizations
            return UserLoginsList(notNullOrganizations, null)
        } else {
            val organizations = arrayListOf<UserInOrganization>()
            result.coaches.forEach {
                val parsedUserInOrganization =
                    parserUserInOrg(
                        organizations,
                        it,
                        result.user_login?.coach_id
                    )
            }
            val notNullOrganizations = organizations
            return UserLoginsList(null, notNullOrganizations)
        }
    }

    /**
     * Appends the converted entry to list. primary is true only when id equals the entry's id; for
     * example, member_id 12 marks the entry with id 12. A null id, as when user_login is absent,
     * marks no entry.
     */
    private fun parserUserInOrg(
        list: MutableList<UserInOrganization>,
        userInOrgDTO: UserInOrganizationDTO,
        id: Int?
    ): Boolean = list.add(
        UserInOrganization(
            userInOrgDTO.id,
            userInOrgDTO.user_id,
            userInOrgDTO.organization_id,
            parseOrganization(userInOrgDTO.organization),
            admin = userInOrgDTO.admin,
            primary = id == userInOrgDTO.id
        )
    )

    private fun parseOrganization(organization: OrganizationDTO) : Organization {
        return Organization(organization.id, organization.name, organization.logo_thumb )
    }




}
