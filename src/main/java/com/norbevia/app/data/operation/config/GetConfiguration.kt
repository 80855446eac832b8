/*
 * Reads the stored configuration through the injected lookup and emits it, with no fallback.
 */
package com.norbevia.app.data.operation.config

import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.Optional
import io.reactivex.Observable

class GetConfiguration(
    private val getObjectOperation: Operation<GetObjectRequest<Configuration>, Optional<Configuration>>
) : Operation<Unit, Configuration> {

    /**
     * The non-null assertion ends the stream with a NullPointerException when nothing is stored,
     * so a configuration must be saved before this runs.
     */
    override operator fun invoke(input: Unit): Observable<Configuration> =
        getObjectOperation(GetObjectRequest(Configuration::class))
            .map { it.value!! }
}
