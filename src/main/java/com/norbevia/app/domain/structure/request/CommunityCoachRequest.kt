/*
 * Carries one integer communityId; as a plain class, instances compare by identity.
 */
package com.norbevia.app.domain.structure.request

class CommunityCoachRequest(val communityId: Int) {
}
