/*
 * Reads the stored Configuration and passes it to removeNotificationsTopicOperation when present.
 * It then removes the stored LoginData and Configuration and saves a null INTERCOM_AUTH_SUCCESS
 * preference. flatMap chains the steps, so each starts only after the previous one emits, and an
 * error in any step stops the later ones.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.Optional

import io.reactivex.Observable

class Logout(
    private val getConfigurationOperation: Operation<GetObjectRequest<Configuration>, Optional<Configuration>>,
    private val removeObjectOperation: Operation<GetObjectRequest<*>, Unit>,
    private val removeNotificationsTopicOperation: Operation<Configuration, Unit>,
    private val removePreferences: Operation<SaveStringRequest, Unit>
) : Operation<Unit, Unit> {

    /**
     * Configuration is read here, before it is removed further down, because the topic step needs
     * its value.
     */
    override fun invoke(input: Unit) = getConfigurationOperation(GetObjectRequest(Configuration::class))
        .flatMap {
            // With no stored configuration, Unit is emitted directly, so the removals still run.
            it.value
                ?.let { configuration -> removeNotificationsTopicOperation(configuration) }
                ?: Observable.just(Unit)
        }
        .flatMap { removeObjectOperation(GetObjectRequest(LoginData::class)) }
        .flatMap { removeObjectOperation(GetObjectRequest(Configuration::class)) }
        .flatMap { removePreferences(SaveStringRequest("INTERCOM_AUTH_SUCCESS", null)) }

}
