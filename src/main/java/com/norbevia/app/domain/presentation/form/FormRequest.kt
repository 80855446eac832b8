/*
 * A serializable holder for a form id, exposed by `FormView`.
 */
package com.norbevia.app.domain.presentation.form

import java.io.Serializable

class FormRequest(val id: Int) : Serializable
