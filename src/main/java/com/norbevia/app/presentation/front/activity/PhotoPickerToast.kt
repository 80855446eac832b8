package com.norbevia.app.presentation.front.activity

/**
 * Passes the received message text straight to the activity's toast.
 */
class PhotoPickerToast internal constructor(
    private val activity: CommunityActivity
): Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.showToast(it)
    }
}
