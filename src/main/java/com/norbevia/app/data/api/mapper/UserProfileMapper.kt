/*
 * Maps a UserProfileDTO into a UserProfile, choosing the organization by appConfig, parsing the
 * notification time text and resolving the time zone.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.UserProfileDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.UserNotifications
import com.norbevia.app.domain.structure.model.UserProfile
import java.util.TimeZone

class UserProfileMapper(
    val appConfig: String
) : Mapper<UserProfileDTO, UserProfile> {

    override fun UserProfileDTO.map(): UserProfile {
        val organizationId: Int?;
        val notificationsTimeList: List<String>? = notifications.time?.split(":")
        // Only the exact text COACH takes coach.organization_id; any other value uses
        // member.organization_id, and either gives null when that part is missing.
        if (appConfig == "COACH"){
            println("#ORGANIZATION => COACH")
            organizationId = coach?.organization_id
        } else {
            println("#ORGANIZATION => MEMBER")
            organizationId = member?.organization_id
        }

        // "07:30" gives Time(7, 30). Text with no colon, or a null time, gives null. Only the
        // first two parts are read, and a non-numeric part becomes null, so "ab:30" gives
        // Time(null, 30).
        val time =
            if (notificationsTimeList == null || notificationsTimeList.size < 2) null else UserNotifications.Time(
                notificationsTimeList[0].toIntOrNull(),
                notificationsTimeList[1].toIntOrNull()
            )
        // Automatic setup uses the device's default zone, a missing email flag becomes false, and
        // the account counts as disabled when member.account_disabled_at is set.
        return UserProfile(
            id,
            "$firstName $lastName",
            firstName,
            lastName,
            email,
            avatarUrl,
            if (automaticTimeZoneSetup) TimeZone.getDefault() else TimeZone.getTimeZone(timezone),
            automaticTimeZoneSetup,
            UserNotifications(
                notifications.push,
                notifications.email ?: false,
                notifications.use_morning_notification,
                notifications.use_message_notification,
                notifications.use_community_notification,
                time
            ),
            member?.account_disabled_at != null,
            organizationId
        )
    }
}
