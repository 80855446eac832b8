/*
 * Clears a stored object by saving a null string under the class simple name, the same key that
 * LocalSaveObject and LocalGetObject use, so only kClass is needed and no instance.
 */
package com.norbevia.app.data.operation.local

import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import io.reactivex.Observable

class LocalRemoveObject<T : Any>(
    private val saveStringOperation: Operation<SaveStringRequest, Unit>
) : Operation<GetObjectRequest<T>, Unit> {

    override fun invoke(input: GetObjectRequest<T>): Observable<Unit> =
        saveStringOperation(SaveStringRequest(input.kClass.java.simpleName, null))

}
