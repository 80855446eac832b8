package com.norbevia.app.presentation.front.activity

import com.norbevia.app.presentation.front.base.BaseActivity

/**
 * Passes the received message text straight to the activity's toast, so picker callbacks can
 * report a message without holding a lambda over the activity (CommunityActivity,
 * CommunityCommentsActivity).
 */
class PhotoPickerToast internal constructor(
    private val activity: BaseActivity<*>
): Function1<String, Unit> {
    override fun invoke(message: String) {
        activity.showToast(message)
    }
}
