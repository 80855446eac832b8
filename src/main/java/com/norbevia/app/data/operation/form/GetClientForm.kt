/*
 * Loads the logged-in client's form. The FormRequest goes to the client-form path, the reply is
 * read as FormListDTO, and FormListMapper turns it into the FormContentList that callers receive.
 */
package com.norbevia.app.data.operation.form

import com.norbevia.app.data.api.dto.model.FormListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.FormListMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.FormContentList
import com.norbevia.app.domain.structure.model.FormRequest
import io.reactivex.Observable

class GetClientForm(
    private val client: HttpClient
) : Operation<FormRequest, FormContentList> {

    /**
     * The inner map is the project's own extension applied to the DTO, not the Rx operator around
     * it, and a new FormListMapper is built for each emitted reply.
     */
    override fun invoke(input: FormRequest): Observable<FormContentList> =
        client
            .postObject("/api/forms/current-logged/get_client_form", input)
            .asObject(FormListDTO::class)
            .map { it.map(FormListMapper()) }

}
