/*
 * Produces a FileOpener by asking the Koin instance registry, reached through the receiver
 * ComponentCallbacks, with an InstanceRequest built from the captured qualifier, nullable scope
 * and parameters.
 */
package com.norbevia.app.presentation.front.activity

import android.content.ComponentCallbacks
import com.norbevia.app.domain.logic.opener.FileOpener
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope

// Lazily resolves the FileOpener from Koin.
class FileOpenerProvider(
    internal val `$receiver`: ComponentCallbacks,
    internal val `$qualifier`: String,
    internal val `$scope`: Scope?,
    internal val `$parameters`: ParameterDefinition
): Function0<FileOpener> {
    override fun invoke(): FileOpener {
        // Resolution runs again on every call, with no caching in this class.
        return (this.`$receiver`.getKoin().instanceRegistry.resolve(InstanceRequest(this.`$qualifier`, FileOpener::class, this.`$scope`, this.`$parameters`)))
    }
}
