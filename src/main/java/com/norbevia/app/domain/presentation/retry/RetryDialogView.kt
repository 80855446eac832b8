package com.norbevia.app.domain.presentation.retry

import com.norbevia.app.domain.architecture.mvp.View

/**
 * Marker interface for the dialog that offers to retry a failed upload; adds nothing to View.
 */
interface RetryDialogView : View
