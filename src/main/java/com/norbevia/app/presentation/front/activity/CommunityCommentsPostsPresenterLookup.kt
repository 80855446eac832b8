/*
 * Resolves a PostsPresenter from the Koin instance registry of the given component, by name and
 * optional scope. The result is untyped, so callers must cast it.
 */
package com.norbevia.app.presentation.front.activity

import android.content.ComponentCallbacks

import com.norbevia.app.domain.presentation.communities.PostsPresenter

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope

class CommunityCommentsPostsPresenterLookup(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: () -> ParameterList
) : () -> Any? {

    override fun invoke(): Any? {
        return callbacks.getKoin().instanceRegistry.resolve(InstanceRequest(name, PostsPresenter::class, scope, { parameters() }))
    }
}
