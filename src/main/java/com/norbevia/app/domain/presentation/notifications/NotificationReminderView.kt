/*
 * View contract for NotificationReminderPresenter; it declares no members beyond those inherited
 * from View.
 */
package com.norbevia.app.domain.presentation.notifications

import com.norbevia.app.domain.architecture.mvp.View

interface NotificationReminderView : View {

}
