/*
 * Produces a PostCommentPresenter from Koin: the receiver ComponentCallbacks supplies the
 * container, and the stored qualifier, optional scope and parameter definition are wrapped in one
 * InstanceRequest passed to its instance registry.
 */
package com.norbevia.app.presentation.front.activity

import android.content.ComponentCallbacks
import com.norbevia.app.domain.presentation.communities.PostCommentPresenter
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope

// Lazily resolves the PostCommentPresenter from Koin.
class PostCommentPresenterProvider(
    internal val `$receiver`: ComponentCallbacks,
    internal val `$qualifier`: String,
    internal val `$scope`: Scope?,
    internal val `$parameters`: ParameterDefinition
): Function0<PostCommentPresenter> {
    override fun invoke(): PostCommentPresenter {
        // Each invoke repeats this lookup, because the class keeps no reference to an earlier
        // result.
        return (this.`$receiver`.getKoin().instanceRegistry.resolve(InstanceRequest(this.`$qualifier`, PostCommentPresenter::class, this.`$scope`, this.`$parameters`)))
    }
}
