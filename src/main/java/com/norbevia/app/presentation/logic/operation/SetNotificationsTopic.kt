/*
 * Gets the topic for a configuration from the injected topic operation and registers that topic
 * with CloudFivePush. It emits Unit once for each topic it receives.
 */
package com.norbevia.app.presentation.logic.operation

import com.cloudfiveapp.push.CloudFivePush
import com.norbevia.app.domain.architecture.misc.Logger
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Configuration

import io.reactivex.Observable

class SetNotificationsTopic(
        private val logger: Logger,
        private val getNotificationsTopicOperation: Operation<Configuration, String>
) : Operation<Configuration, Unit> {

    override fun invoke(input: Configuration) =
            getNotificationsTopicOperation(input).flatMap { topic ->
                Observable.create<Unit> { emitter ->
                    logger.debug(this::class, "Setting topic: $topic")
                    // An exception from register becomes onError through Observable.create, so
                    // Unit is emitted only after register returns normally.
                    CloudFivePush.register(topic)
                    emitter.onNext(Unit)
                    emitter.onComplete()
                }
            }
}
