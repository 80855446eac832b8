/*
 * Reads a stored object back by parsing, with Gson, the string saved under the requested class's
 * simple name, and wraps the result in an Optional. LocalSaveObject and LocalRemoveObject write
 * under the same key.
 */
package com.norbevia.app.data.operation.local

import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.mapOptional
import com.google.gson.Gson
import io.reactivex.Observable

class LocalGetObject<T : Any>(
    private val gson: Gson,
    private val getStringOperation: Operation<GetStringRequest, Optional<String>>
) : Operation<GetObjectRequest<T>, Optional<T>> {

    override fun invoke(input: GetObjectRequest<T>): Observable<Optional<T>> =
        getStringOperation(GetStringRequest(input.kClass.java.simpleName))
            .mapOptional { gson.fromJson(it, input.kClass.java) }
            .onErrorReturn { Optional.empty() }

}
