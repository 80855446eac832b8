/*
 * Mutable record of form input: every property is a var with a default, so a no-argument instance
 * can be built and each value set as it arrives.
 */
package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ClientTask
import java.util.TimeZone

data class FormStateDto(
	var firstName: String? = null,
	var lastName: String? = null,
	var email: String? = null,
	var timezone: TimeZone? = null,
	var program: ClientTask? = null,
	var startDate: CalendarDay? = null,
	var sendInvite: Boolean = false,
	var coaches: MutableList<ClientTask>? = mutableListOf(),
	var community: ClientTask? = null,
	var tag: MutableList<ClientTask>? = mutableListOf(),
	var resourcesFolder: MutableList<ClientTask>? = mutableListOf())
