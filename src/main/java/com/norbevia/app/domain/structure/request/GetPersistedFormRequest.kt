package com.norbevia.app.domain.structure.request

/**
 * Names the form whose locally saved answers are read, by the same id text FormPersistRequest
 * stores them under.
 */
data class GetPersistedFormRequest(val id: String)
