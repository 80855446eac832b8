/*
 * The presenter passes a client id to the view through this contract.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View

interface ProgressClientView: View {
    fun displayClientProgress(clientId: String)
}
