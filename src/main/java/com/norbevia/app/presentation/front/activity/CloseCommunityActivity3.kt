/*
 * Callback with no arguments that calls close() on its CommunityActivity each time it is invoked.
 */
package com.norbevia.app.presentation.front.activity

class CloseCommunityActivity3 internal constructor(
    private val activity: CommunityActivity
): Function0<Unit> {
    override fun invoke() {
        activity.close()
    }
}
