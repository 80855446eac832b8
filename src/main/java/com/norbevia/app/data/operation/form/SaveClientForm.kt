/*
 * Posts a SaveFormRequest to the form-response path and reads the reply as Unit, so subscribers
 * get no data back, only completion or an error.
 */
package com.norbevia.app.data.operation.form

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.SaveFormRequest
import io.reactivex.Observable

class SaveClientForm(
    private val client: HttpClient
) : Operation<SaveFormRequest, Unit> {

    override fun invoke(input: SaveFormRequest): Observable<Unit> =
        client
            .postObject("/api/forms/current-logged/save_form_response", input)
            .asObject(Unit::class)

}
