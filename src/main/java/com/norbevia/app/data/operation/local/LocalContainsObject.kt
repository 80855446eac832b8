/*
 * Reports whether a string is stored under the query's name by asking the injected string reader
 * and testing the Optional it returns.
 */
package com.norbevia.app.data.operation.local

import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.request.LocalObjectQuery
import io.reactivex.Observable

class LocalContainsObject(
    private val getStringOperation: Operation<GetStringRequest, Optional<String>>
) : Operation<LocalObjectQuery, Boolean> {

    /**
     * The key is input.name exactly as given, while the object operations key by class simple
     * name; this emits false whenever the Optional's value is null.
     */
    override fun invoke(input: LocalObjectQuery): Observable<Boolean> =
        getStringOperation(GetStringRequest(input.name))
            .map { it.value != null }

}
