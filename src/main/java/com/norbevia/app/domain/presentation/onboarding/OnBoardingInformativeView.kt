/*
 * Marks an informative onboarding screen that adds nothing beyond View.
 */
package com.norbevia.app.domain.presentation.onboarding

import com.norbevia.app.domain.architecture.mvp.View

interface OnBoardingInformativeView: View {

}
