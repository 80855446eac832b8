/*
 * Adapts a no-argument callback that closes the given comments activity.
 */
package com.norbevia.app.presentation.front.activity

class CommunityCommentsCloseFunction(private val activity: CommunityCommentsActivity) : () -> Unit {
    override fun invoke() {
        activity.close()
    }
}
