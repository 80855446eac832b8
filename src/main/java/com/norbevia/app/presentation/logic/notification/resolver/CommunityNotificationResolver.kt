/*
 * Recognises community push payloads by their "push_type" value ("comment" or "post"). It turns
 * such a payload into an Intent that opens SplashScreenActivity with a PostDetailsDTO, a
 * NOTIFICATION origin and the organization id as extras.
 */
package com.norbevia.app.presentation.logic.notification.resolver

import android.content.Context
import android.content.Intent

import com.norbevia.app.domain.presentation.communities.PostDetailsDTO
import com.norbevia.app.domain.presentation.communities.PostOrigin
import com.norbevia.app.presentation.front.activity.SplashScreenActivity

import java.io.Serializable

class CommunityNotificationResolver(val context: Context) {

    companion object {
        private const val pushTypeKey: String = "push_type"
    }

    private fun isComment(pushType: String) = pushType == "comment"

    private fun isPost(pushType: String) = pushType == "post"

    fun isCommunityNotification(payload: Map<String, String>): Boolean =
        payload.containsKey(pushTypeKey) && with(payload[pushTypeKey] as String) { isComment(this) || isPost(this) }

    fun resolve(payload: Map<String, Any>): Intent =
        Intent(context, SplashScreenActivity::class.java).apply {
            // Numeric payload values arrive as Double
            putExtra("content", PostDetailsDTO((payload["post_id"] as Double).toInt(), (payload["community_id"] as Double).toInt(), (payload["receiver_profile_id"] as Double).toInt(), if (payload.containsKey("comment_id") && payload["comment_id"] != null) (payload["comment_id"] as Double).toInt() else null) as Serializable)
            putExtra("origin", PostOrigin.NOTIFICATION as Serializable)
            // Unlike the ids above, organization_id is put as a Double and is not converted to
            // Int.
            putExtra("organization_id", payload["organization_id"] as Double)
        }

}
