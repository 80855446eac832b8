/*
 * Reports whether the user counts as logged in by combining the stored LoginData and Configuration
 * lookups into one Boolean stream.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.Optional

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class GetLoggedStatus(
    private val getLoginDataObjectOperation: Operation<GetObjectRequest<LoginData>, Optional<LoginData>>,
    private val getConfigurationObjectOperation: Operation<GetObjectRequest<Configuration>, Optional<Configuration>>
) : Operation<Unit, Boolean> {

    /**
     * combineLatest emits only after both lookups have emitted, then again on each later emission
     * from either. Each result is true only when both stored values are present. An error from
     * either source becomes a single false that ends the stream.
     */
    override fun invoke(input: Unit) = Observable
        .combineLatest(
            getLoginDataObjectOperation(GetObjectRequest(LoginData::class)),
            getConfigurationObjectOperation(GetObjectRequest(Configuration::class)),
            BiFunction { loginData: Optional<LoginData>, configuration: Optional<Configuration> ->
                loginData.value != null && configuration.value != null
            }
        )
        .onErrorReturn { false }

}
