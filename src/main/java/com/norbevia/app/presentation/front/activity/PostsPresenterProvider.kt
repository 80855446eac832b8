/*
 * Produces a PostsPresenter by sending the Koin instance registry, reached from the receiver
 * ComponentCallbacks, an InstanceRequest made of the captured qualifier, scope, which may be null,
 * and parameter definition.
 */
package com.norbevia.app.presentation.front.activity

import android.content.ComponentCallbacks
import com.norbevia.app.domain.presentation.communities.PostsPresenter
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope

// Lazily resolves the PostsPresenter from Koin.
class PostsPresenterProvider(
    internal val `$receiver`: ComponentCallbacks,
    internal val `$qualifier`: String,
    internal val `$scope`: Scope?,
    internal val `$parameters`: ParameterDefinition
): Function0<PostsPresenter> {
    override fun invoke(): PostsPresenter {
        // Each invoke does a new lookup, because nothing is cached here.
        return (this.`$receiver`.getKoin().instanceRegistry.resolve(InstanceRequest(this.`$qualifier`, PostsPresenter::class, this.`$scope`, this.`$parameters`)))
    }
}
