/*
 * Task status updates come in a Client and a Coach form, each exposing a list of task ID and new
 * status items.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.TaskStatus

/**
 * Because the class is sealed, a when over it is exhaustive with just the Client and Coach
 * branches.
 */
sealed class UpdateTaskRequest {
	abstract val items: List<Item>
	
	data class Client(override val items: List<Item>) : UpdateTaskRequest()
	
	/**
	 * Unlike Client, this form also carries a clientID next to its items.
	 */
	data class Coach(override val items: List<Item>, val clientID: String) : UpdateTaskRequest()
	
	data class Item(val taskID: String, val newStatus: TaskStatus)
}
