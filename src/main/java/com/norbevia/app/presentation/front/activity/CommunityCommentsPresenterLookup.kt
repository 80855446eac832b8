/*
 * Looks up a CommunityCommentsPresenter in the Koin instance registry of the given component, by
 * name and optional scope. The parameters are wrapped in a fresh lambda, so the supplier runs only
 * if the registry invokes it.
 */
package com.norbevia.app.presentation.front.activity

import android.content.ComponentCallbacks

import com.norbevia.app.domain.presentation.communities.CommunityCommentsPresenter

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope

class CommunityCommentsPresenterLookup(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: () -> ParameterList
) : () -> Any? {

    override fun invoke(): Any? {
        return callbacks.getKoin().instanceRegistry.resolve(InstanceRequest(name, CommunityCommentsPresenter::class, scope, { parameters() }))
    }
}
