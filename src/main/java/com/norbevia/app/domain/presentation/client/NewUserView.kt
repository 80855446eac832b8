/*
 * Defines the contract between a form screen and its presenter. The view exposes user actions as
 * RxJava Observables for the presenter to subscribe to. The presenter drives the screen back
 * through the plain methods: toggling submit, rendering list items and going home.
 */
package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import io.reactivex.Observable
import java.util.Locale
import kotlin.Pair
import kotlin.Unit

interface NewUserView: View {

	/*
		Subscribers
	 */
	val submitForm: Observable<Unit>
	
	/**
	 * Each event pairs a string key with an Int for the chosen entry.
	 */
	val onItemSelected: Observable<Pair<String, Int>>
	
	/**
	 * Each event pairs a string key with the edited text item.
	 */
	val onTextChanged: Observable<Pair<String, ListItem.EditTextItem>>

	val onItemClick: Observable<String>

	val onItemSwitch: Observable<Pair<String, Boolean>>

	val assignTask: Observable<Pair<AssignmentType, ClientTask>>

	val dayClickTrigger: Observable<CalendarDay>
	
	/*
		Publishers
	 */

	fun enableSubmit()
	
	val locale: Locale

	fun getTextContent(key: String): String

	fun manageSelection(request: GetClientTasksRequest)

	fun disableSubmit()

	fun presentHome()
	
	fun displayForm(items: List<ListItem>)
}
