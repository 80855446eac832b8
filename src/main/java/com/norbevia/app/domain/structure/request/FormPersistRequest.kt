/*
 * Bundles a string id with its list of StoredFormAnswer values.
 */
package com.norbevia.app.domain.structure.request

data class FormPersistRequest(val id: String, val value: List<StoredFormAnswer>) {
}
