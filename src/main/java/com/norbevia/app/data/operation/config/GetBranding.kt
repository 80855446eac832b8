/*
 * Reads the stored configuration through the injected lookup and emits its branding. It falls back
 * to LOGIN when nothing is stored or the stored branding is null.
 */
package com.norbevia.app.data.operation.config

import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.Optional
import io.reactivex.Observable

class GetBranding(
    private val getObjectOperation: Operation<GetObjectRequest<Configuration>, Optional<Configuration>>
) : Operation<Unit, Configuration.Branding> {

    override operator fun invoke(input: Unit): Observable<Configuration.Branding> =
        getObjectOperation(GetObjectRequest(Configuration::class))
            .map { it.value?.branding ?: Configuration.Branding.LOGIN }
}
