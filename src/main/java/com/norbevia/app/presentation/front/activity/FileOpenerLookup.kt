/*
 * Fetches a FileOpener from the component's Koin registry by name and optional scope, and returns
 * it as Any? for the caller to cast. The parameter supplier is called only when the registry asks
 * for it.
 */
package com.norbevia.app.presentation.front.activity

import android.content.ComponentCallbacks

import com.norbevia.app.domain.logic.opener.FileOpener

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope

class FileOpenerLookup(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: () -> ParameterList
) : () -> Any? {

    override fun invoke(): Any? {
        return callbacks.getKoin().instanceRegistry.resolve(InstanceRequest(name, FileOpener::class, scope, { parameters() }))
    }
}
