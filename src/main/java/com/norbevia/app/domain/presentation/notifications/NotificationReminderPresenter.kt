/*
 * Presenter typed to NotificationReminderView whose onSubscribed hook is empty, so subscribing a
 * view runs no logic.
 */
package com.norbevia.app.domain.presentation.notifications

import com.norbevia.app.domain.architecture.mvp.Presenter

class NotificationReminderPresenter : Presenter<NotificationReminderView>() {
    override fun onSubscribed(view: NotificationReminderView) {
    }
}
