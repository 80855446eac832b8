/*
 * Gets the topic for a configuration from the injected topic operation and unregisters that topic
 * from CloudFivePush. It emits Unit once for each topic it receives.
 */
package com.norbevia.app.presentation.logic.operation

import com.cloudfiveapp.push.CloudFivePush
import com.norbevia.app.domain.architecture.misc.Logger
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Configuration

import io.reactivex.Observable

class RemoveNotificationsTopic(
        private val logger: Logger,
        private val getNotificationsTopicOperation: Operation<Configuration, String>
) : Operation<Configuration, Unit> {

    override fun invoke(input: Configuration) =
            getNotificationsTopicOperation(input).flatMap { topic ->
                Observable.create<Unit> { emitter ->
                    logger.debug(this::class, "Removing topic: $topic")
                    // If unregister throws, Observable.create delivers the exception as onError,
                    // so onNext is never reached.
                    CloudFivePush.unregister(topic)
                    emitter.onNext(Unit)
                    emitter.onComplete()
                }
            }
}
