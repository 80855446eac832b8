/*
 * Builds a ConversationListPresenter for Koin by resolving three message operations from the held
 * module: fetching the conversation list, updating a conversation, and counting unread messages.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.message.GetConversationList
import com.norbevia.app.data.operation.message.GetUnreadMessagesCount
import com.norbevia.app.data.operation.message.UpdateConversation
import com.norbevia.app.domain.presentation.message.ConversationListPresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class ConversationListPresenterFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> ConversationListPresenter {

    /**
     * UpdateConversation is passed as updateConversationStatusOperation; the parameter list is
     * ignored and resolution happens on every call.
     */
    override operator fun invoke(it: ParameterList): ConversationListPresenter {
        return ConversationListPresenter(
                getConversationListOperation = thisModule.get<GetConversationList>(),
                updateConversationStatusOperation = thisModule.get<UpdateConversation>(),
                getUnreadMessagesCountOperation = thisModule.get<GetUnreadMessagesCount>()
        )
    }

}
