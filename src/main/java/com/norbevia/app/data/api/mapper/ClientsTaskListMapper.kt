/*
 * Wraps the task DTOs in result into a ClientTaskList, keeping only each task's id and title in
 * their original order.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ClientTaskListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.model.ClientTaskList

class ClientsTaskListMapper : Mapper<ClientTaskListDTO, ClientTaskList> {
    override fun ClientTaskListDTO.map(): ClientTaskList {
        return ClientTaskList(result.map { taskDTO ->
            ClientTask(
                id = taskDTO.id,
                title = taskDTO.title
            )
        })
    }
}
