/*
 * Resolves a PostCommentPresenter through the component's Koin instance registry, using the stored
 * name, scope and lazily evaluated parameters. It returns an untyped result that the caller must
 * cast.
 */
package com.norbevia.app.presentation.front.activity

import android.content.ComponentCallbacks

import com.norbevia.app.domain.presentation.communities.PostCommentPresenter

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope

class PostCommentPresenterLookup(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: () -> ParameterList
) : () -> Any? {

    override fun invoke(): Any? {
        return callbacks.getKoin().instanceRegistry.resolve(InstanceRequest(name, PostCommentPresenter::class, scope, { parameters() }))
    }
}
