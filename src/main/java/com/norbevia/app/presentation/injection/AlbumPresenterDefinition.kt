/*
 * Builds an AlbumPresenter for Koin: invoke resolves the album fetch and photo add operations by
 * class from the registry of the module's Koin context and passes them to the constructor by
 * position. Resolution runs at each invoke, so a missing registration fails only when the
 * presenter is requested.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.album.AddPhoto
import com.norbevia.app.data.operation.album.GetAlbum
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.album.AlbumPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AlbumPresenterDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> AlbumPresenter {
    /**
     * Fetch comes before add, and both are typed only by their parameters, so a swap still compiles.
     */
    override fun invoke(it: ParameterList) = AlbumPresenter(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", GetAlbum::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", AddPhoto::class, null, emptyParameterDefinition())))
}
