/*
 * View contract for ClientDataPresenter, which reads userType once on subscribe and then calls one
 * of the two present methods.
 */
package com.norbevia.app.domain.presentation.data

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.Client

interface ClientDataView : View {
    fun presentImpersonated(client: Client)
    fun presentClientFragment()
    val userType: UserType?
}
