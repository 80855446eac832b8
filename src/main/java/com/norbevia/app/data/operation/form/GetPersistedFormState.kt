package com.norbevia.app.data.operation.form

import com.google.gson.Gson
import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.request.GetPersistedFormRequest
import com.norbevia.app.domain.structure.request.StoredFormAnswer
import io.reactivex.Observable

/**
 * Reads the answers PersistFormState stored for one form, keyed by question id.
 */
class GetPersistedFormState(
    private val gson: Gson,
    private val localGetString: Operation<GetStringRequest, Optional<String>>
) : Operation<GetPersistedFormRequest, HashMap<Int, Answer>> {

    /**
     * Always emits a map, never an error: nothing stored, or stored text that no longer parses,
     * gives an empty map, so the form simply starts blank.
     */
    override fun invoke(input: GetPersistedFormRequest): Observable<HashMap<Int, Answer>> =
        localGetString(GetStringRequest(formStateKey(input.id)))
            .map { stored ->
                val answers = stored.value?.let { gson.fromJson(it, Array<StoredFormAnswer>::class.java) }
                // Nothing stored, or a stored JSON null, makes answers null and the map empty. A
                // repeated question id keeps the last answer. Parse or read errors are caught by
                // onErrorReturn below.
                answers.orEmpty().associateTo(HashMap()) { it.id to it.answer }
            }
            .onErrorReturn { HashMap() }
}
