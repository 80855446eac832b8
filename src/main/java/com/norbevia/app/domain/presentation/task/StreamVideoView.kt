/*
 * Marks a video stream screen, adding no members beyond the base View.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View

interface StreamVideoView : View {

}
