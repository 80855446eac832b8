package com.norbevia.app.presentation.front.activity

/**
 * Lets picker callbacks report a message without holding a lambda over the activity.
 */
class PhotoPickerToast (private val activity: CommunityCommentsActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.showToast(message)
    }
}
