/*
 * Assembles a MessageListPresenter for the dependency container from seven collaborators, each
 * looked up in the module's instance registry with the same request shape. They are an attachment
 * opener plus operations for loading the message list, adding a message, uploading a file, listing
 * GIFs, reading the local profile and adding a received message. The ParameterList handed to
 * invoke is never read, so callers cannot pass per-screen values through it. Every invocation
 * issues a fresh round of seven lookups.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.message.AddMessage
import com.norbevia.app.data.operation.message.AddReceivedMessage
import com.norbevia.app.data.operation.message.GetGifsListOperation
import com.norbevia.app.data.operation.message.GetMessageList
import com.norbevia.app.data.operation.community.UploadFile
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.logic.opener.AttachmentOpener
import com.norbevia.app.domain.presentation.message.MessageListPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Holds only the module, so the registry is reached only when invoke runs. The AttachmentOpener
 * lookup is the one result cast explicitly, while the six operations take their type from the
 * matching constructor parameters.
 */
internal class MessageListPresenterDefinition(
  private val module: ModuleDefinition) : Function1<ParameterList, MessageListPresenter> {
  /**
   * Argument order must match the presenter constructor, since six arguments share the type
   * Operation and a swap would still compile.
   */
  override fun invoke(it: ParameterList): MessageListPresenter = MessageListPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", AttachmentOpener::class, null,
      emptyParameterDefinition())) as AttachmentOpener,
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetMessageList::class, null,
      emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", AddMessage::class, null,
      emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", UploadFile::class, null,
      emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetGifsListOperation::class,
          null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetLocalProfile::class, null,
          emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", AddReceivedMessage::class, null,
          emptyParameterDefinition())))
}
