package com.norbevia.app.data.operation.form

import com.google.gson.Gson
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.FormPersistRequest
import io.reactivex.Observable

/**
 * The preferences key of one form's in-progress answers, shared with GetPersistedFormState.
 */
internal fun formStateKey(formId: String) = "FORM_STATE_$formId"

/**
 * Stores the answers given so far to one form on the device, as JSON under a key made from the
 * form id, so a form left half done can be resumed. Each call replaces the earlier state.
 */
class PersistFormState(
    private val gson: Gson,
    private val localSaveString: Operation<SaveStringRequest, Unit>
) : Operation<FormPersistRequest, Unit> {

    /**
     * The key comes from formStateKey, which the reader also uses; changing its format leaves
     * answers already saved unread.
     */
    override fun invoke(input: FormPersistRequest): Observable<Unit> =
        localSaveString(SaveStringRequest(formStateKey(input.id), gson.toJson(input.value)))
}
