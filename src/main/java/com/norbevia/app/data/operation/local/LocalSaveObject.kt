/*
 * Stores an object by serialising it to JSON with Gson and saving the text through the injected
 * string writer, keyed by the class simple name.
 */
package com.norbevia.app.data.operation.local

import com.norbevia.app.data.util.structure.request.SaveObjectRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.google.gson.Gson
import io.reactivex.Observable

class LocalSaveObject<T : Any>(
    private val gson: Gson,
    private val saveStringOperation: Operation<SaveStringRequest, Unit>
) : Operation<SaveObjectRequest<T>, Unit> {

    /**
     * The key comes from the value's runtime class, not from T, so a subclass instance is stored
     * under its own name and a read using the parent class will not find it.
     */
    override fun invoke(input: SaveObjectRequest<T>): Observable<Unit> =
        saveStringOperation(SaveStringRequest(input.value::class.java.simpleName, gson.toJson(input.value)))

}
